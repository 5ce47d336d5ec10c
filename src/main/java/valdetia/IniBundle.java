/*
 * Looks up a message by key in the messages.IniBundle resource bundle and fills its {0}-style
 * placeholders through MessageFormat; a missing key throws.
 */
package valdetia;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class IniBundle {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages.IniBundle");

    public static String message(String key, Object... params) {
        return MessageFormat.format(BUNDLE.getString(key), params);
    }
}
