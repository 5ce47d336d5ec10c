// Stand-in for the platform class of this name.
package com.intellij.openapi.project;

import com.intellij.psi.PsiFile;

import java.util.ArrayList;
import java.util.List;

/** The files that were made for this project. */
public class Project {
    private final List<PsiFile> myFiles = new ArrayList<>();

    public List<PsiFile> getFiles() {
        return myFiles;
    }
}
