// Stand-in for the platform class of this name.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;

/** Every file of the project: the stub index looks through all of them. */
public class GlobalSearchScope {
    /**
     * The project is ignored, unlike the platform's scope.
     */
    public static GlobalSearchScope allScope(Project project) {
        return new GlobalSearchScope();
    }
}
