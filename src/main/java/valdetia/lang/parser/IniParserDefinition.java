/*
 * Connects the ini language to the platform's parsing. The lexer and the generated parser build
 * the node tree. The token sets tell the platform which tokens are whitespace, comments and string
 * literals. createElement and createFile then turn the nodes into PSI objects, with an IniFile at
 * the root. Host.open and IniParsingTest.parse register an instance through
 * LanguageParserDefinitions before they create files from text.
 */
package valdetia.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import valdetia.lang.IniElementTypes;
import valdetia.lang.IniTokenTypes;
import valdetia.lang.lexer.IniLexer;
import valdetia.lang.psi.IniFile;
import valdetia.lang.psi.stubs.IniStubElementTypes;

public class IniParserDefinition implements ParserDefinition {
    @Override
    public Lexer createLexer(Project project) {
        // A new lexer for each request, so no position state is shared between two lexing runs.
        return new IniLexer();
    }

    @Override
    public PsiParser createParser(Project project) {
        return new IniGeneratedParser();
    }

    @Override
    public IFileElementType getFileNodeType() {
        return IniStubElementTypes.FILE;
    }

    @Override
    public TokenSet getWhitespaceTokens() {
        return IniTokenTypes.WHITESPACES;
    }

    @Override
    public TokenSet getCommentTokens() {
        return IniTokenTypes.COMMENTS;
    }

    @Override
    public TokenSet getStringLiteralElements() {
        return IniTokenTypes.STRING_LITERALS;
    }

    @Override
    public PsiElement createElement(ASTNode node) {
        return IniElementTypes.Factory.createElement(node);
    }

    @Override
    public PsiFile createFile(FileViewProvider viewProvider) {
        // The root PSI is an IniFile, which IniParsingTest casts the created file to.
        return new IniFile(viewProvider);
    }
}
