// Stand-in for the platform class of this name.
package com.intellij.codeInspection;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.util.IncorrectOperationException;

public abstract class SuppressIntentionAction {
    public abstract String getText();

    public abstract String getFamilyName();

    public abstract boolean isAvailable(Project project, Editor editor, PsiElement element);

    public abstract void invoke(Project project, Editor editor, PsiElement element) throws IncorrectOperationException;
}
