/*
 * Stub form of a property, storing only its key text.
 */
package valdetia.lang.psi.stubs;

import com.intellij.psi.stubs.StubElement;

import valdetia.lang.psi.IniProperty;

public interface IniPropertyStub extends StubElement<IniProperty>
{
    String getKeyText();
}
