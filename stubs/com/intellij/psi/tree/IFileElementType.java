// Stand-in for the platform class of this name.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

public class IFileElementType extends IElementType {
    public IFileElementType(Language language) {
        super("FILE", language);
    }
}
