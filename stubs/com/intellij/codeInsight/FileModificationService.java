// Stand-in for the platform class of this name.
package com.intellij.codeInsight;

import com.intellij.psi.PsiFile;

public class FileModificationService {
    public static FileModificationService getInstance() {
        return new FileModificationService();
    }

    /** True when the file may be written, as the host found it on disk. */
    public boolean prepareFileForWrite(PsiFile file) {
        // This only reads the flag, whereas the platform may first try to make the file writable.
        return file.isWritable();
    }
}
