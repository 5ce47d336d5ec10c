// Stand-in for the platform class of this name.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

public interface CustomSuppressableInspectionTool {
    SuppressIntentionAction[] getSuppressActions(PsiElement element);

    boolean isSuppressedFor(PsiElement element);
}
