// Stand-in for the platform class of this name.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects problems in a plain list, without the platform's highlight types.
 */
public class ProblemsHolder {
    private final List<ProblemDescriptor> myResults = new ArrayList<>();

    public void registerProblem(PsiElement element, String descriptionTemplate) {
        myResults.add(new ProblemDescriptor(element, descriptionTemplate));
    }

    public List<ProblemDescriptor> getResults() {
        return myResults;
    }
}
