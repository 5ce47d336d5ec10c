/*
 * Token type that belongs to the Ini language, labelled by the given debug name.
 */
package valdetia.lang;

import com.intellij.psi.tree.IElementType;

import valdetia.IniLanguage;

public class IniTokenType extends IElementType {
    public IniTokenType(String debugName) {
        super(debugName, IniLanguage.INSTANCE);
    }
}
