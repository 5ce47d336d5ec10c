/*
 * PSI wrapper for one bracketed index of a key, such as "[y]" in "a[x][y]".
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import valdetia.lang.psi.IniArrayIndex;

public class IniArrayIndexImpl extends ASTWrapperPsiElement implements IniArrayIndex
{

    public IniArrayIndexImpl(final ASTNode node)
    {
        super(node);
    }
}
