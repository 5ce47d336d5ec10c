// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

public class PsiComment extends ASTWrapperPsiElement {
    public PsiComment(ASTNode node) {
        super(node);
    }
}
