// Stand-in for the platform class of this name.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiBuilder;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiFile;

/**
 * A file whose tree is parsed from its document's text, again whenever that text has changed.
 */
public abstract class PsiFileBase extends ASTWrapperPsiElement implements PsiFile {
    private final FileViewProvider myViewProvider;
    private final Language myLanguage;
    private ASTNode myTree;
    private String myParsedText;

    protected PsiFileBase(FileViewProvider viewProvider, Language language) {
        super(null);
        myViewProvider = viewProvider;
        myLanguage = language;
    }

    @Override
    public ASTNode getNode() {
        String text = myViewProvider.getDocument().getText();
        // Reparses on the next call whenever the document text differs, with no commit step as in
        // the platform, and each reparse builds a new tree and new elements.
        if (!text.equals(myParsedText)) {
            ParserDefinition definition = LanguageParserDefinitions.INSTANCE.forLanguage(myLanguage);
            Project project = myViewProvider.getProject();
            PsiBuilder builder = new PsiBuilder(definition, definition.createLexer(project), text, this);
            myTree = definition.createParser(project).parse(definition.getFileNodeType(), builder);
            myParsedText = text;
        }
        return myTree;
    }

    @Override
    public String getName() {
        return myViewProvider.getName();
    }

    public FileViewProvider getViewProvider() {
        return myViewProvider;
    }

    public boolean isWritable() {
        return myViewProvider.isWritable();
    }
}
