// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

public class PsiWhiteSpace extends ASTWrapperPsiElement {
    public PsiWhiteSpace(ASTNode node) {
        super(node);
    }
}
