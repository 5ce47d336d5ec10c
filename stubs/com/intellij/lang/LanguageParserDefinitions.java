// Stand-in for the platform class of this name.
package com.intellij.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each language to a definition, without the platform's base-language fallback.
 */
public class LanguageParserDefinitions {
    public static final LanguageParserDefinitions INSTANCE = new LanguageParserDefinitions();

    private final Map<Language, ParserDefinition> myDefinitions = new HashMap<>();

    public void addExplicitExtension(Language language, ParserDefinition definition) {
        myDefinitions.put(language, definition);
    }

    public ParserDefinition forLanguage(Language language) {
        return myDefinitions.get(language);
    }
}
