/*
 * PSI wrapper for the name part of a key, "a" in "a[x][y]"; duplicate-key problems point at it.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import valdetia.lang.psi.IniKeyName;

public class IniKeyNameImpl extends ASTWrapperPsiElement implements IniKeyName
{

    public IniKeyNameImpl(final ASTNode node)
    {
        super(node);
    }
}
