// Stand-in for the platform class of this name.
package com.intellij.openapi.editor;

public interface Editor {
}
