// Stand-in for the platform class of this name.
package com.intellij.lexer;

import com.intellij.psi.tree.IElementType;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Lexes the whole text in state zero, while the platform's start also takes bounds and a state.
 */
public class FlexAdapter implements Lexer {
    private final FlexLexer myFlex;
    private IElementType myTokenType;

    public FlexAdapter(FlexLexer flex) {
        myFlex = flex;
    }

    public void start(CharSequence text) {
        myFlex.reset(text, 0, text.length(), 0);
        advance();
    }

    public IElementType getTokenType() {
        return myTokenType;
    }

    public int getTokenStart() {
        return myFlex.getTokenStart();
    }

    public int getTokenEnd() {
        return myFlex.getTokenEnd();
    }

    public void advance() {
        try {
            myTokenType = myFlex.advance();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
