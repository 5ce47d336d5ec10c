// Stand-in for the platform class of this name.
package com.intellij.psi;

public class PsiElementVisitor {
    public void visitElement(PsiElement element) {
    }
}
