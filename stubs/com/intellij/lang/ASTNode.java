// Stand-in for the platform class of this name.
package com.intellij.lang;

import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the syntax tree: a leaf holds its token's text, a composite the nodes that PsiBuilder
 * put under it.
 */
public class ASTNode {
    private final IElementType myType;
    private final int myStartOffset;
    private final String myLeafText;
    final List<ASTNode> myChildren = new ArrayList<>();
    ASTNode myParent;
    PsiElement myPsi;

    ASTNode(IElementType type, int startOffset, String leafText) {
        myType = type;
        myStartOffset = startOffset;
        myLeafText = leafText;
    }

    public IElementType getElementType() {
        return myType;
    }

    public int getStartOffset() {
        return myStartOffset;
    }

    public String getText() {
        if (myLeafText != null) {
            return myLeafText;
        }
        StringBuilder text = new StringBuilder();
        for (ASTNode child : myChildren) {
            text.append(child.getText());
        }
        return text.toString();
    }

    public PsiElement getPsi() {
        return myPsi;
    }

    public ASTNode getTreeParent() {
        return myParent;
    }

    /**
     * Returns the live child list with no filter, whereas the platform's getChildren takes a
     * TokenSet and returns an array.
     */
    public List<ASTNode> getChildren() {
        return myChildren;
    }

    public ASTNode getFirstChildNode() {
        return myChildren.isEmpty() ? null : myChildren.get(0);
    }

    public ASTNode getLastChildNode() {
        return myChildren.isEmpty() ? null : myChildren.get(myChildren.size() - 1);
    }

    public ASTNode getTreePrev() {
        return sibling(-1);
    }

    public ASTNode getTreeNext() {
        return sibling(1);
    }

    private ASTNode sibling(int step) {
        if (myParent == null) {
            return null;
        }
        int index = myParent.myChildren.indexOf(this) + step;
        return index >= 0 && index < myParent.myChildren.size() ? myParent.myChildren.get(index) : null;
    }
}
