// Stand-in for the platform class of this name.
package com.intellij.lang;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lexer.Lexer;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiWhiteSpace;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Lexes the whole text up front, hides whitespace and comment tokens from the parser, and records
 * markers in the order they were opened and done; getTreeBuilt turns them into the tree.
 */
public class PsiBuilder {
    private final ParserDefinition myDefinition;
    private final CharSequence myText;
    private final PsiFile myFile;
    private final List<IElementType> myTypes = new ArrayList<>();
    private final List<Integer> myStarts = new ArrayList<>();
    private final List<Integer> myEnds = new ArrayList<>();
    /** Each marker stands here once when opened and once more when done. */
    private final List<Marker> myProduction = new ArrayList<>();
    private int myIndex;

    public PsiBuilder(ParserDefinition definition, Lexer lexer, CharSequence text, PsiFile file) {
        myDefinition = definition;
        myText = text;
        myFile = file;
        for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
            myTypes.add(lexer.getTokenType());
            myStarts.add(lexer.getTokenStart());
            myEnds.add(lexer.getTokenEnd());
        }
        skipHidden();
    }

    private boolean isHidden(int index) {
        IElementType type = myTypes.get(index);
        return myDefinition.getWhitespaceTokens().contains(type) || myDefinition.getCommentTokens().contains(type);
    }

    private void skipHidden() {
        while (!eof() && isHidden(myIndex)) {
            myIndex++;
        }
    }

    public boolean eof() {
        return myIndex >= myTypes.size();
    }

    public IElementType getTokenType() {
        return eof() ? null : myTypes.get(myIndex);
    }

    public String getTokenText() {
        return eof() ? null : myText.subSequence(myStarts.get(myIndex), myEnds.get(myIndex)).toString();
    }

    public void advanceLexer() {
        if (!eof()) {
            myIndex++;
            skipHidden();
        }
    }

    /** The raw token, hidden ones included, this many steps from the current one. */
    public IElementType rawLookup(int steps) {
        int index = myIndex + steps;
        return index >= 0 && index < myTypes.size() ? myTypes.get(index) : null;
    }

    public int rawTokenIndex() {
        return myIndex;
    }

    public Marker mark() {
        Marker marker = new Marker();
        myProduction.add(marker);
        return marker;
    }

    public void error(String message) {
        mark().error(message);
    }

    public ASTNode getTreeBuilt() {
        // The root holds every token, hidden ones at the ends too.
        Marker root = myProduction.get(0);
        root.myStart = 0;
        root.myEnd = myTypes.size();
        Deque<ASTNode> open = new ArrayDeque<>();
        int token = 0;
        for (Marker marker : myProduction) {
            if (marker.myNode == null) {
                token = addLeaves(open.peek(), token, marker.myStart);
                marker.myNode = new ASTNode(marker.myType, token < myTypes.size() ? myStarts.get(token) : myText.length(), null);
                // Every node gets its PSI right away, whereas the platform makes it on the first
                // getPsi: a PsiErrorElement for an error marker, the given PsiFile for a file type
                // node, and otherwise the definition's createElement.
                marker.myNode.myPsi = marker.myError != null ? new PsiErrorElement(marker.myNode, marker.myError) : createPsi(marker.myNode);
                add(open.peek(), marker.myNode);
                open.push(marker.myNode);
            } else {
                token = addLeaves(open.peek(), token, marker.myEnd);
                open.pop();
            }
        }
        return root.myNode;
    }

    private int addLeaves(ASTNode parent, int from, int to) {
        for (int i = from; i < to; i++) {
            ASTNode leaf = new ASTNode(myTypes.get(i), myStarts.get(i), myText.subSequence(myStarts.get(i), myEnds.get(i)).toString());
            IElementType type = leaf.getElementType();
            // Non-hidden leaves get a plain ASTWrapperPsiElement here, not the platform's leaf PSI
            // classes such as LeafPsiElement.
            leaf.myPsi = myDefinition.getCommentTokens().contains(type) ? new PsiComment(leaf)
                    : myDefinition.getWhitespaceTokens().contains(type) ? new PsiWhiteSpace(leaf) : new ASTWrapperPsiElement(leaf);
            add(parent, leaf);
        }
        return Math.max(from, to);
    }

    private PsiElement createPsi(ASTNode node) {
        return node.getElementType() instanceof IFileElementType ? myFile : myDefinition.createElement(node);
    }

    private static void add(ASTNode parent, ASTNode child) {
        if (parent != null) {
            parent.myChildren.add(child);
            child.myParent = parent;
        }
    }

    public class Marker {
        private int myStart = myIndex;
        private int myEnd;
        private IElementType myType;
        private String myError;
        private ASTNode myNode;
        /** The section modifiers that the parser utility opened this marker with. */
        public int modifiers;

        /** Ends the node before any trailing hidden tokens; an empty node moves back ahead of them. */
        public void done(IElementType type) {
            boolean empty = myStart == myIndex;
            int end = myIndex;
            while (end > (empty ? 0 : myStart) && isHidden(end - 1)) {
                end--;
            }
            myStart = empty ? end : myStart;
            myEnd = end;
            myType = type;
            // Nothing checks the order here: the platform rejects done on a marker that is already
            // done, or while a marker opened after it is still open, but this stub just appends
            // it.
            myProduction.add(this);
        }

        public void error(String message) {
            myError = message;
            done(TokenType.ERROR_ELEMENT);
        }

        public void drop() {
            myProduction.remove(this);
        }

        public void rollbackTo() {
            myProduction.subList(myProduction.indexOf(this), myProduction.size()).clear();
            myIndex = myStart;
        }
    }
}
