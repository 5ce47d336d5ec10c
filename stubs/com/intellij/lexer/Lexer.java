// Stand-in for the platform class of this name.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

public interface Lexer {
    void start(CharSequence text);

    IElementType getTokenType();

    int getTokenStart();

    int getTokenEnd();

    void advance();
}
