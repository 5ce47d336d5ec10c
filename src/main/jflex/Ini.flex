package valdetia.lang.lexer;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import valdetia.lang.IniTokenTypes;

%%

%class _IniLexer
%implements FlexLexer
%function advance
%type IElementType
%unicode
%char

%{
    private int myOffset;

    public void reset(CharSequence buffer, int start, int end, int initialState) {
        yyreset(new java.io.StringReader(buffer.subSequence(start, end).toString()));
        yybegin(initialState);
        myOffset = start;
    }

    public int getTokenStart() {
        return myOffset + (int) yychar;
    }

    public int getTokenEnd() {
        return getTokenStart() + yylength();
    }
%}

%state AFTER_KEY, INDEX, VALUE

BLANK = [ \t\f]
NEW_LINE = \r\n | \r | \n
TEXT_CHAR = [^ \t\f\r\n]
KEY_CHAR = [^ \t\f\r\n=\[]

%%

<YYINITIAL> [;#] [^\r\n]*                          { return IniTokenTypes.ONE_LINE_COMMENT; }
<YYINITIAL> "[" [^\]\r\n]* "]"                     { return IniTokenTypes.SECTION_NAME; }
<YYINITIAL> {KEY_CHAR} ([^\r\n=\[]* {KEY_CHAR})?   { yybegin(AFTER_KEY); return IniTokenTypes.KEY_NAME; }

<AFTER_KEY> "["                                    { yybegin(INDEX); return IniTokenTypes.ARRAY_INDEX_OPERATOR_BEGIN; }
<INDEX> [^\]\r\n]+                                 { return IniTokenTypes.ARRAY_INDEX_OPERAND_PART; }
<INDEX> "]"                                        { yybegin(AFTER_KEY); return IniTokenTypes.ARRAY_INDEX_OPERATOR_END; }
<YYINITIAL, AFTER_KEY> "="                         { yybegin(VALUE); return IniTokenTypes.ASSIGNMENT_OPERATOR; }

<VALUE> \" [^\"]* \"                               { return IniTokenTypes.MULTILINE_VALUE_PART; }
<VALUE> {TEXT_CHAR} ([^\r\n]* {TEXT_CHAR})?        { return IniTokenTypes.MULTILINE_VALUE_PART; }

{BLANK}* {NEW_LINE} ({BLANK} | {NEW_LINE})*        { yybegin(YYINITIAL); return IniTokenTypes.WHITE_SPACE_WITH_NEW_LINE; }
{BLANK}+                                           { return TokenType.WHITE_SPACE; }
[^]                                                { return TokenType.BAD_CHARACTER; }
