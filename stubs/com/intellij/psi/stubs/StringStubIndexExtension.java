// Stand-in for the platform class of this name.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;

public abstract class StringStubIndexExtension<Psi extends PsiElement> {
    public abstract StubIndexKey<String, Psi> getKey();
}
