// Stand-in for the platform class of this name.
package com.intellij.openapi.editor;

public class Document {
    private final StringBuilder myText;

    public Document(CharSequence text) {
        myText = new StringBuilder(text);
    }

    public String getText() {
        return myText.toString();
    }

    public int getLineNumber(int offset) {
        int line = 0;
        for (int i = 0; i < offset; i++) {
            line += myText.charAt(i) == '\n' ? 1 : 0;
        }
        return line;
    }

    public int getLineStartOffset(int line) {
        int offset = 0;
        for (int i = 0; i < line; i++) {
            // Past the last line, indexOf's -1 resets offset to 0, while the platform throws
            // instead.
            offset = myText.indexOf("\n", offset) + 1;
        }
        return offset;
    }

    public void insertString(int offset, CharSequence text) {
        myText.insert(offset, text);
    }
}
