// Stand-in for the platform class of this name.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import java.io.IOException;

public interface FlexLexer {
    void reset(CharSequence buffer, int start, int end, int initialState);

    IElementType advance() throws IOException;

    int getTokenStart();

    int getTokenEnd();
}
