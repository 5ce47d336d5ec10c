// Stand-in for the platform class of this name.
package com.intellij.navigation;

import javax.swing.Icon;

public interface ItemPresentation {
    String getPresentableText();

    String getLocationString();

    Icon getIcon(boolean unused);
}
