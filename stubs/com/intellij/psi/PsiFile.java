// Stand-in for the platform class of this name.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;

public interface PsiFile extends PsiElement {
    String getName();

    FileType getFileType();

    FileViewProvider getViewProvider();

    boolean isWritable();
}
