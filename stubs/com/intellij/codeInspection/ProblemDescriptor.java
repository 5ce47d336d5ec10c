// Stand-in for the platform class of this name.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

/**
 * A plain holder class, whereas the platform's ProblemDescriptor is an interface.
 */
public class ProblemDescriptor {
    private final PsiElement myElement;
    private final String myDescriptionTemplate;

    public ProblemDescriptor(PsiElement element, String descriptionTemplate) {
        myElement = element;
        myDescriptionTemplate = descriptionTemplate;
    }

    public PsiElement getPsiElement() {
        return myElement;
    }

    public String getDescriptionTemplate() {
        return myDescriptionTemplate;
    }
}
