// Stand-in for the platform class of this name.
package com.intellij.openapi.util;

public class TextRange {
    private final int myStartOffset;

    /**
     * Drops endOffset; the platform keeps and checks it.
     */
    public TextRange(int startOffset, int endOffset) {
        myStartOffset = startOffset;
    }

    public int getStartOffset() {
        return myStartOffset;
    }
}
