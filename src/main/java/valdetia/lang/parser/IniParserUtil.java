/*
 * Adds isAfterNewLine: true when the raw token just before the current one, whitespace included,
 * is WHITE_SPACE_WITH_NEW_LINE.
 */
package valdetia.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.parser.GeneratedParserUtilBase;

import valdetia.lang.IniTokenTypes;

public class IniParserUtil extends GeneratedParserUtilBase {

    static boolean isAfterNewLine(final PsiBuilder builder, final int level) {
        return IniTokenTypes.WHITE_SPACE_WITH_NEW_LINE == builder.rawLookup(-1);
    }
}
