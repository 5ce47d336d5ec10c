/*
 * PSI wrapper for a section header; HostTest's tree dump shows it over the "[s]" text.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import valdetia.lang.psi.IniSectionName;

public class IniSectionNameImpl extends ASTWrapperPsiElement implements IniSectionName
{

    public IniSectionNameImpl(final ASTNode node)
    {
        super(node);
    }
}
