// Stand-in for the platform class of this name.
package com.intellij.psi.stubs;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.search.GlobalSearchScope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Indexes the current text of the project's files on each query: every element whose node type
 * is a stub element type gets its stub, written and read back, and what indexStub reports of the
 * stub read back is recorded against the element.
 */
public class StubIndex {
    /**
     * Returns a new object on each call, unlike the platform, which hands back one shared service
     * instance.
     */
    public static StubIndex getInstance() {
        return new StubIndex();
    }

    public <K> Collection<K> getAllKeys(StubIndexKey<K, ?> indexKey, Project project) {
        return index(indexKey, project).keySet();
    }

    /**
     * The scope argument is ignored in this stub, so matches from every project file come back,
     * while the platform limits results to the given scope.
     */
    public static <K, Psi extends PsiElement> Collection<Psi> getElements(StubIndexKey<K, Psi> indexKey, K key, Project project, GlobalSearchScope scope, Class<Psi> requiredClass) {
        List<Psi> result = new ArrayList<>();
        for (PsiElement element : index(indexKey, project).getOrDefault(key, List.of())) {
            if (requiredClass.isInstance(element)) {
                result.add(requiredClass.cast(element));
            }
        }
        return result;
    }

    private static <K> Map<K, List<PsiElement>> index(StubIndexKey<K, ?> indexKey, Project project) {
        Map<K, List<PsiElement>> occurrences = new LinkedHashMap<>();
        for (PsiFile file : project.getFiles()) {
            index(file, indexKey, occurrences);
        }
        return occurrences;
    }

    @SuppressWarnings("unchecked")
    private static <K> void index(PsiElement element, StubIndexKey<K, ?> indexKey, Map<K, List<PsiElement>> occurrences) {
        if (element.getNode().getElementType() instanceof IStubElementType) {
            IStubElementType type = (IStubElementType) element.getNode().getElementType();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                type.serialize(type.createStub(element, null), new StubOutputStream(bytes));
                StubElement stub = type.deserialize(new StubInputStream(new ByteArrayInputStream(bytes.toByteArray())), null);
                type.indexStub(stub, (key, value) -> {
                    if (key == indexKey) {
                        occurrences.computeIfAbsent((K) value, k -> new ArrayList<>()).add(element);
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            index(child, indexKey, occurrences);
        }
    }
}
