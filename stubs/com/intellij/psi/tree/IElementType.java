// Stand-in for the platform class of this name.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

public class IElementType {
    private final String myDebugName;

    /**
     * Language dropped, no type registry, unlike the platform.
     */
    public IElementType(String debugName, Language language) {
        myDebugName = debugName;
    }

    @Override
    public String toString() {
        return myDebugName;
    }
}
