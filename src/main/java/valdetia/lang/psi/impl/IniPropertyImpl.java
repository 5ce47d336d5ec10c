/*
 * Property node that can be created either from a parsed AST node or from a stored
 * IniPropertyStub. Visitors of the Visitor type get a dedicated visit call. Key and value come
 * from child search, while presentation and debug text come from the shared util class.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.StubBasedPsiElementBase;
import com.intellij.lang.ASTNode;
import com.intellij.navigation.ItemPresentation;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.stubs.IStubElementType;

import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniProperty;
import valdetia.lang.psi.IniPsiImplUtilClass;
import valdetia.lang.psi.IniValue;
import valdetia.lang.psi.Visitor;
import valdetia.lang.psi.stubs.IniPropertyStub;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IniPropertyImpl extends StubBasedPsiElementBase<IniPropertyStub> implements IniProperty
{

    public IniPropertyImpl(final ASTNode node)
    {
        super(node);
    }

    /**
     * Stub-backed constructor, used when the element is built from a stub instead of a parsed
     * tree.
     */
    public IniPropertyImpl(final IniPropertyStub stub, final IStubElementType nodeType)
    {
        super(stub, nodeType);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor)
    {
        // Any other visitor kind falls back to the generic element visit.
        if (visitor instanceof Visitor)
            ((Visitor)visitor).visitIniProperty(this);
        else
            super.accept(visitor);
    }

    @Override
    @NotNull
    public IniKey getIniKey()
    {
        // Throws if no IniKey child exists, whereas a missing value just gives null.
        return findNotNullChildByClass(IniKey.class);
    }

    @Override
    @Nullable
    public IniValue getIniValue()
    {
        return findChildByClass(IniValue.class);
    }

    @Nullable
    @Override
    public ItemPresentation getPresentation()
    {
        return IniPsiImplUtilClass.getPresentation(this);
    }

    @Override
    @NonNls
    public String toString()
    {
        return IniPsiImplUtilClass.toString(this);
    }

}
