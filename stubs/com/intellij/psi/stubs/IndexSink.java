// Stand-in for the platform class of this name.
package com.intellij.psi.stubs;

public interface IndexSink {
    void occurrence(StubIndexKey<?, ?> indexKey, Object value);
}
