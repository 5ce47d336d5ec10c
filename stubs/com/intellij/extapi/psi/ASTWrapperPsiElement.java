// Stand-in for the platform class of this name.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.navigation.ItemPresentation;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.NavigatablePsiElement;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;

/**
 * A PSI element that answers from its node of the syntax tree.
 */
public class ASTWrapperPsiElement implements NavigatablePsiElement {
    private final ASTNode myNode;

    public ASTWrapperPsiElement(ASTNode node) {
        myNode = node;
    }

    public ASTNode getNode() {
        return myNode;
    }

    private static PsiElement psi(ASTNode node) {
        return node == null ? null : node.getPsi();
    }

    public PsiElement getParent() {
        return psi(getNode().getTreeParent());
    }

    public PsiElement getPrevSibling() {
        return psi(getNode().getTreePrev());
    }

    public PsiElement getNextSibling() {
        return psi(getNode().getTreeNext());
    }

    public PsiElement getFirstChild() {
        return psi(getNode().getFirstChildNode());
    }

    public PsiElement getLastChild() {
        return psi(getNode().getLastChildNode());
    }

    public String getText() {
        return getNode().getText();
    }

    public TextRange getTextRange() {
        int start = getNode().getStartOffset();
        return new TextRange(start, start + getText().length());
    }

    private ASTNode getRoot() {
        ASTNode root = getNode();
        while (root.getTreeParent() != null) {
            root = root.getTreeParent();
        }
        return root;
    }

    public PsiFile getContainingFile() {
        return (PsiFile) getRoot().getPsi();
    }

    /** False once the file has been parsed again from a changed text. */
    public boolean isValid() {
        ASTNode root = getRoot();
        return ((PsiFile) root.getPsi()).getNode() == root;
    }

    public void accept(PsiElementVisitor visitor) {
        visitor.visitElement(this);
    }

    public String getName() {
        return null;
    }

    public ItemPresentation getPresentation() {
        return null;
    }

    protected <T> T findChildByClass(Class<T> aClass) {
        for (PsiElement child = getFirstChild(); child != null; child = child.getNextSibling()) {
            if (aClass.isInstance(child)) {
                return aClass.cast(child);
            }
        }
        return null;
    }

    protected <T> T findNotNullChildByClass(Class<T> aClass) {
        T child = findChildByClass(aClass);
        if (child == null) {
            throw new IllegalStateException("No " + aClass.getSimpleName() + " in " + this);
        }
        return child;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getNode().getElementType() + ")";
    }
}
