/*
 * AST-backed section node; unlike properties it has no stub form. It finds its name and properties
 * among its direct children. It leaves naming and presentation to IniPsiImplUtilClass, so its name
 * text and named flag both go through that class's validity check.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.navigation.ItemPresentation;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import valdetia.lang.psi.IniProperty;
import valdetia.lang.psi.IniPsiImplUtilClass;
import valdetia.lang.psi.IniSection;
import valdetia.lang.psi.IniSectionName;
import valdetia.lang.psi.Visitor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IniSectionImpl extends ASTWrapperPsiElement implements IniSection
{

    public IniSectionImpl(final ASTNode node)
    {
        super(node);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor)
    {
        if (visitor instanceof Visitor)
            ((Visitor)visitor).visitIniSection(this);
        else
            super.accept(visitor);
    }

    @Override
    @NotNull
    public List<IniProperty> getIniPropertyList()
    {
        // Collects only direct IniProperty children, in document order; an empty section gives an
        // empty list rather than null.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, IniProperty.class);
    }

    @Override
    @Nullable
    public IniSectionName getIniSectionName()
    {
        // First direct IniSectionName child, or null for a section without one.
        return findChildByClass(IniSectionName.class);
    }

    @Override
    @Nullable
    public String getNameText()
    {
        return IniPsiImplUtilClass.getNameText(this);
    }

    @Override
    public boolean isNamed()
    {
        return IniPsiImplUtilClass.isNamed(this);
    }

    @Nullable
    @Override
    public ItemPresentation getPresentation()
    {
        return IniPsiImplUtilClass.getPresentation(this);
    }
}
