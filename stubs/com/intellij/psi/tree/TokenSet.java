// Stand-in for the platform class of this name.
package com.intellij.psi.tree;

import java.util.Set;

public class TokenSet {
    public static final TokenSet EMPTY = create();

    private final Set<IElementType> myTypes;

    private TokenSet(IElementType... types) {
        // Duplicate types throw here, unlike the platform's TokenSet, which accepts them.
        myTypes = Set.of(types);
    }

    public static TokenSet create(IElementType... types) {
        return new TokenSet(types);
    }

    public boolean contains(IElementType type) {
        return myTypes.contains(type);
    }
}
