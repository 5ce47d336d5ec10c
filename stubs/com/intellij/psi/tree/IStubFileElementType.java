// Stand-in for the platform class of this name.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

public class IStubFileElementType extends IFileElementType {
    public IStubFileElementType(Language language) {
        super(language);
    }
}
