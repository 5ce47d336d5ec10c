// Stand-in for the platform class of this name.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public abstract class LanguageFileType implements FileType {
    private final Language myLanguage;

    protected LanguageFileType(Language language) {
        myLanguage = language;
    }

    public Language getLanguage() {
        return myLanguage;
    }
}
