// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

/** A file's name, text and writable state, as the host read them. */
public class FileViewProvider {
    private final Project myProject;
    private final String myName;
    private final Document myDocument;
    private boolean myWritable = true;

    public FileViewProvider(Project project, String name, Document document) {
        myProject = project;
        myName = name;
        myDocument = document;
    }

    public Project getProject() {
        return myProject;
    }

    public String getName() {
        return myName;
    }

    public Document getDocument() {
        return myDocument;
    }

    public boolean isWritable() {
        return myWritable;
    }

    public void setWritable(boolean writable) {
        myWritable = writable;
    }
}
