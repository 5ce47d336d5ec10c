// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.util.TextRange;

/**
 * Holds only a small subset of the platform's PsiElement methods.
 */
public interface PsiElement {
    ASTNode getNode();

    PsiElement getParent();

    PsiElement getPrevSibling();

    PsiElement getNextSibling();

    PsiElement getFirstChild();

    PsiElement getLastChild();

    String getText();

    TextRange getTextRange();

    PsiFile getContainingFile();

    boolean isValid();

    void accept(PsiElementVisitor visitor);
}
