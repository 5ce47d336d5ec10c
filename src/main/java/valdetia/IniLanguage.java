/*
 * The one shared Ini language object, with ID "Ini"; the private constructor keeps it single.
 */
package valdetia;

import com.intellij.lang.Language;

public class IniLanguage extends Language {
    public static final IniLanguage INSTANCE = new IniLanguage();

    private IniLanguage() {
        super("Ini");
    }
}
