// Stand-in for the platform class of this name.
package com.intellij.psi.stubs;

import com.intellij.psi.PsiElement;

/** A key is told apart from others by identity. */
public class StubIndexKey<K, Psi extends PsiElement> {
    public static <K, Psi extends PsiElement> StubIndexKey<K, Psi> createIndexKey(String name) {
        return new StubIndexKey<>();
    }
}
