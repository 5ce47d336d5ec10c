// Stand-in for the platform class of this name.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;

public class StubBase<T extends PsiElement> implements StubElement<T> {
    /**
     * Both arguments are dropped, unlike the platform, which keeps parent and type.
     */
    protected StubBase(StubElement parent, IStubElementType elementType) {
    }
}
