// Stand-in for the platform class of this name.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

public class PsiTreeUtil {
    public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass) {
        return getParentOfType(element, aClass, true);
    }

    /** The nearest element of the class up the tree, the element itself too unless strict. */
    public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> aClass, boolean strict) {
        PsiElement current = element == null || !strict ? element : element.getParent();
        while (current != null && !aClass.isInstance(current)) {
            current = current.getParent();
        }
        return aClass.cast(current);
    }

    /**
     * A null element throws here; the platform returns an empty list.
     */
    public static <T extends PsiElement> List<T> getChildrenOfTypeAsList(PsiElement element, Class<T> aClass) {
        List<T> result = new ArrayList<>();
        for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (aClass.isInstance(child)) {
                result.add(aClass.cast(child));
            }
        }
        return result;
    }
}
