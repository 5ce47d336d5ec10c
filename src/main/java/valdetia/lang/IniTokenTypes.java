/*
 * Lists the leaf tokens the lexer emits and the parser matches by identity, and groups them into
 * comment and whitespace sets. Extending TokenType brings in the platform WHITE_SPACE, which
 * WHITESPACES pairs with the newline variant.
 */
package valdetia.lang;

import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

public interface IniTokenTypes extends TokenType {
    IElementType ONE_LINE_COMMENT = new IniTokenType("ONE_LINE_COMMENT");

    /**
     * The parser's recovery looks for this token just before the current one to detect a line
     * start.
     */
    IElementType WHITE_SPACE_WITH_NEW_LINE = new IniTokenType("white space with new line");

    IElementType ASSIGNMENT_OPERATOR = new IniTokenType("=");

    IElementType KEY_NAME = new IniTokenType("key");

    IElementType ARRAY_INDEX_OPERATOR_BEGIN = new IniTokenType("[");

    IElementType ARRAY_INDEX_OPERATOR_END = new IniTokenType("]");

    IElementType ARRAY_INDEX_OPERAND_PART = new IniTokenType("index operand");

    IElementType MULTILINE_VALUE_PART = new IniTokenType("value");

    IElementType SECTION_NAME = new IniTokenType("section name");

    TokenSet COMMENTS = TokenSet.create(ONE_LINE_COMMENT);

    TokenSet WHITESPACES = TokenSet.create(WHITE_SPACE, WHITE_SPACE_WITH_NEW_LINE);

    TokenSet STRING_LITERALS = TokenSet.EMPTY;
}
