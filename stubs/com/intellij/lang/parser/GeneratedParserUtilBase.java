// Stand-in for the platform class of this name.
package com.intellij.lang.parser;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.Arrays;

/**
 * The statics that generated parsers call: sections open a marker and close it by their result.
 */
public class GeneratedParserUtilBase {
    /** A predicate section: it always rolls back and consumes nothing. */
    public static final int _NOT_ = 16;
    private static final int MAX_RECURSION_LEVEL = 1000;

    public interface Parser {
        boolean parse(PsiBuilder builder, int level);
    }

    public static final Parser TRUE_CONDITION = (builder, level) -> true;

    /**
     * Returns the builder as given; the platform wraps it to track error state.
     */
    public static PsiBuilder adapt_builder_(IElementType root, PsiBuilder builder, PsiParser parser, TokenSet[] extendsSets) {
        return builder;
    }

    public static boolean recursion_guard_(PsiBuilder builder, int level, String funcName) {
        // Fails without recording an error; the platform also marks one.
        return level < MAX_RECURSION_LEVEL;
    }

    public static int current_position_(PsiBuilder builder) {
        return builder.rawTokenIndex();
    }

    /** False when the loop's last step consumed nothing. */
    public static boolean empty_element_parsed_guard_(PsiBuilder builder, String funcName, int position) {
        // Records no error; the platform marks one when nothing was consumed.
        return builder.rawTokenIndex() != position;
    }

    public static boolean nextTokenIs(PsiBuilder builder, IElementType type) {
        return builder.getTokenType() == type;
    }

    public static boolean nextTokenIs(PsiBuilder builder, String frameName, IElementType... types) {
        return Arrays.asList(types).contains(builder.getTokenType());
    }

    public static boolean consumeToken(PsiBuilder builder, IElementType type) {
        if (!nextTokenIs(builder, type)) {
            return false;
        }
        builder.advanceLexer();
        return true;
    }

    public static boolean report_error_(PsiBuilder builder, boolean result) {
        if (!result) {
            builder.error(unexpected(builder));
        }
        return true;
    }

    private static String unexpected(PsiBuilder builder) {
        return builder.eof() ? "unexpected end of file" : "unexpected '" + builder.getTokenText() + "'";
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder) {
        return builder.mark();
    }

    public static PsiBuilder.Marker enter_section_(PsiBuilder builder, int level, int modifiers, String frameName) {
        PsiBuilder.Marker marker = builder.mark();
        marker.modifiers = modifiers;
        return marker;
    }

    public static void exit_section_(PsiBuilder builder, PsiBuilder.Marker marker, IElementType type, boolean result) {
        if (!result) {
            marker.rollbackTo();
        } else if (type == null) {
            marker.drop();
        } else {
            marker.done(type);
        }
    }

    /**
     * A pinned section is kept even when it fails, with an error recorded. With eatMore, the tokens
     * it accepts are skipped into one error element inside the section before it closes.
     */
    public static void exit_section_(PsiBuilder builder, int level, PsiBuilder.Marker marker, IElementType type, boolean result, boolean pinned, Parser eatMore) {
        if ((marker.modifiers & _NOT_) != 0) {
            marker.rollbackTo();
            return;
        }
        if (eatMore != null) {
            String message = unexpected(builder);
            PsiBuilder.Marker skipped = builder.mark();
            int start = builder.rawTokenIndex();
            while (!builder.eof() && eatMore.parse(builder, level)) {
                builder.advanceLexer();
            }
            if (builder.rawTokenIndex() == start) {
                skipped.drop();
            } else {
                skipped.error(message);
            }
        }
        if (!result && pinned) {
            builder.error(unexpected(builder));
        }
        exit_section_(builder, marker, type, result || pinned);
    }
}
