// Stand-in for the platform class of this name.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElementVisitor;

/**
 * Its short name keeps any Inspection suffix, which the platform strips.
 */
public abstract class LocalInspectionTool {
    public abstract String getGroupDisplayName();

    public abstract String getDisplayName();

    public String getShortName() {
        return getClass().getSimpleName();
    }

    public boolean isEnabledByDefault() {
        return false;
    }

    public abstract PsiElementVisitor buildVisitor(ProblemsHolder holder, boolean isOnTheFly);
}
