/*
 * Stub holding a property's key text, attached under a parent stub.
 */
package valdetia.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubBase;
import com.intellij.psi.stubs.StubElement;

import valdetia.lang.IniElementTypes;
import valdetia.lang.psi.IniProperty;

public class IniPropertyStubImpl extends StubBase<IniProperty> implements IniPropertyStub
{
    private final String myKeyText;

    public IniPropertyStubImpl(final StubElement parent, final String keyText)
    {
        // INI_PROPERTY is cast to a stub element type, so at run time it must be one.
        super(parent, (IStubElementType)IniElementTypes.INI_PROPERTY);
        this.myKeyText = keyText;
    }

    public String getKeyText()
    {
        return myKeyText;
    }
}
