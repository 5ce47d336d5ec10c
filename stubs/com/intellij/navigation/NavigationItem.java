// Stand-in for the platform class of this name.
package com.intellij.navigation;

public interface NavigationItem {
    String getName();

    ItemPresentation getPresentation();
}
