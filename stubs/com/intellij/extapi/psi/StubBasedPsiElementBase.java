// Stand-in for the platform class of this name.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.StubElement;

public class StubBasedPsiElementBase<T extends StubElement> extends ASTWrapperPsiElement {
    public StubBasedPsiElementBase(ASTNode node) {
        super(node);
    }

    /** An element made from a stub alone has no tree in this stand-in. */
    public StubBasedPsiElementBase(T stub, IStubElementType nodeType) {
        super(null);
    }
}
