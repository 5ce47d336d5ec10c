/*
 * PSI wrapper for the bracketed indexes that follow a key name, giving access to each index on its
 * own.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;

import valdetia.lang.psi.IniArrayIndex;
import valdetia.lang.psi.IniArrayIndexList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IniArrayIndexListImpl extends ASTWrapperPsiElement implements IniArrayIndexList
{

    public IniArrayIndexListImpl(final ASTNode node)
    {
        super(node);
    }

    @Override
    @NotNull
    public List<IniArrayIndex> getIniArrayIndexList()
    {
        // Only direct IniArrayIndex children, in document order: "a[x][y]" gives "[x]" and then
        // "[y]".
        return PsiTreeUtil.getChildrenOfTypeAsList(this, IniArrayIndex.class);
    }
}
