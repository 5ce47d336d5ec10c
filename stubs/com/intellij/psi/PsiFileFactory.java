// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

public class PsiFileFactory {
    private final Project myProject;

    private PsiFileFactory(Project project) {
        myProject = project;
    }

    public static PsiFileFactory getInstance(Project project) {
        return new PsiFileFactory(project);
    }

    /** Makes the file with the parser definition registered for the language, as a file of the project. */
    public PsiFile createFileFromText(String name, Language language, CharSequence text) {
        FileViewProvider viewProvider = new FileViewProvider(myProject, name, new Document(text));
        PsiFile file = LanguageParserDefinitions.INSTANCE.forLanguage(language).createFile(viewProvider);
        // The platform's files from text belong to no project.
        myProject.getFiles().add(file);
        return file;
    }
}
