// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

public class PsiDocumentManager {
    public static PsiDocumentManager getInstance(Project project) {
        // New each call; the platform keeps one per project.
        return new PsiDocumentManager();
    }

    public Document getDocument(PsiFile file) {
        return file.getViewProvider().getDocument();
    }
}
