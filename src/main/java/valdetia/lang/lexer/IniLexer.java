/*
 * Adapts _IniLexer to the platform lexer; FlexAdapter supplies input later.
 */
package valdetia.lang.lexer;

import com.intellij.lexer.FlexAdapter;

import java.io.Reader;

public class IniLexer extends FlexAdapter {
    public IniLexer() {
        super(new _IniLexer((Reader) null));
    }
}
