// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

/**
 * Exposes its message only through toString and has no getErrorDescription.
 */
public class PsiErrorElement extends ASTWrapperPsiElement {
    private final String myErrorDescription;

    public PsiErrorElement(ASTNode node, String errorDescription) {
        super(node);
        myErrorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "PsiErrorElement:" + myErrorDescription;
    }
}
