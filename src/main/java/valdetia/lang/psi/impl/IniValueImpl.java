/*
 * PSI wrapper for a property's value; an "empty=" line still yields one, with empty text.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import valdetia.lang.psi.IniValue;

public class IniValueImpl extends ASTWrapperPsiElement implements IniValue
{

    public IniValueImpl(final ASTNode node)
    {
        super(node);
    }
}
