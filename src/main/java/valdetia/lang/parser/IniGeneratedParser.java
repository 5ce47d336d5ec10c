/*
 * Recursive-descent parser that builds file, section, property, key, array-index and value nodes
 * from INI tokens. parse picks a start rule from the requested root. A whole file goes to file,
 * which repeats ini_section. Each rule opens a marker with enter_section_, consumes tokens or
 * calls sub-rules at level_ + 1, then closes it with exit_section_. exit_section_ keeps the marker
 * as the given type on success and rolls it back on failure unless pinned.
 */
package valdetia.lang.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.lang.parser.GeneratedParserUtilBase;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.psi.tree.IElementType;

import valdetia.lang.IniElementTypes;
import valdetia.lang.IniTokenTypes;

public class IniGeneratedParser implements PsiParser {

  public static final Logger LOG_ = Logger.getInstance("valdetia.lang.parser.IniGeneratedParser");

  /**
   *  Method of building parser
   *
   * @param root_ any rule in parser according to the data received in the lexical
   * @param builder_ creation instance for parser
   * @return ASTNode tree
   */
  @Override
  public ASTNode parse(final IElementType root_, final PsiBuilder builder_) {
    // adapt_builder_ must run first, because it installs the error state that recursion_guard_,
    // enter_section_ and exit_section_ read.
    PsiBuilder builder = IniParserUtil.adapt_builder_(root_, builder_, this, null);
    final PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder, 0, 1, null);
    final boolean result_;
    // A root equal to one of the element types parses just that rule; any other root goes to
    // parse_root_, which ignores it and parses a whole file.
    if (root_ == IniElementTypes.INI_ARRAY_INDEX) {
      result_ = ini_array_index(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_ARRAY_INDEX_LIST) {
      result_ = ini_array_index_list(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_KEY) {
      result_ = ini_key(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_KEY_NAME) {
      result_ = ini_key_name(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_PROPERTY) {
      result_ = ini_property(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_SECTION) {
      result_ = ini_section(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_SECTION_NAME) {
      result_ = ini_section_name(builder, 0);
    }
    else if (root_ == IniElementTypes.INI_VALUE) {
      result_ = ini_value(builder, 0);
    }
    else {
      result_ = parse_root_(root_, builder, 0);
    }
    // TRUE_CONDITION as the recovery lets any tokens the rule left unconsumed be taken in under
    // the root node, so the built tree spans the whole input.
    IniParserUtil.exit_section_(builder, 0, marker_, root_, result_, true, IniParserUtil.TRUE_CONDITION);
    return builder.getTreeBuilt();
  }

  /**
   * root_ is not consulted; the whole-file rule always runs.
   */
  protected boolean parse_root_(final IElementType root_, final PsiBuilder builder_, final int level_) {
    return file(builder_, level_ + 1);
  }

  /* ********************************************************** */
  // ini_section *
  static boolean file(PsiBuilder builder_, int level_) {
    // The loop stops when ini_section fails. empty_element_parsed_guard_ also stops it when a pass
    // leaves the position unchanged, which would otherwise repeat forever.
    if (!IniParserUtil.recursion_guard_(builder_, level_, "file")) {
      return false;
    }
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_, level_, 0, null);
    int pos_ = IniParserUtil.current_position_(builder_);
    while (true) {
      if (!file_0(builder_, level_ + 1)) {
        break;
      }
      if (!IniParserUtil.empty_element_parsed_guard_(builder_, "file", pos_)) {
        break;
      }
      pos_ = IniParserUtil.current_position_(builder_);
    }
    // The loop result is ignored and the frame closes as true, so an empty file parses;
    // top_expression_recover_parser_ is passed as this frame's recovery rule.
    IniParserUtil.exit_section_(builder_, level_, marker_, null, true, false, top_expression_recover_parser_);
    return true;
  }

  // ini_section
  private static boolean file_0(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "file_0")) {
      return false;
    }
    boolean result_ = false;
    // A null type means this frame adds no node of its own; on failure its marker is rolled back.
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = ini_section(builder_, level_ + 1);
    IniParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * ARRAY_INDEX_OPERATOR_BEGIN ARRAY_INDEX_OPERAND_PART* ARRAY_INDEX_OPERATOR_END
   */
  public static boolean ini_array_index(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_array_index")) {
      return false;
    }
    // This is a cheap lookahead: without a leading "[" the rule fails at once with nothing
    // consumed.
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.ARRAY_INDEX_OPERATOR_BEGIN)) {
      return false;
    }
    boolean result_ = false, pinned_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_, level_, 0, null);
    result_ = IniParserUtil.consumeToken(builder_, IniTokenTypes.ARRAY_INDEX_OPERATOR_BEGIN);
    // Consuming "[" pins the rule, so the node is kept even if later parts fail. For tokens "["
    // "0" with no "]", result_ ends false but pinned_ is true. An INI_ARRAY_INDEX covering "[0" is
    // then closed and true is returned.
    pinned_ = result_;
    // report_error_ reports a false result but itself returns true, so the "]" check still runs
    // after an inner failure.
    result_ = result_ && IniParserUtil.report_error_(builder_, ini_array_index_1(builder_, level_ + 1));
    // pinned_ guards the "]" check and result_ is ANDed last, so the bracket is consumed even when
    // the operand part reported an error.
    result_ = pinned_ && IniParserUtil.consumeToken(builder_, IniTokenTypes.ARRAY_INDEX_OPERATOR_END) && result_;
    IniParserUtil.exit_section_(builder_, level_, marker_, IniElementTypes.INI_ARRAY_INDEX, result_, pinned_, null);
    return result_ || pinned_;
  }

  // ARRAY_INDEX_OPERAND_PART*
  private static boolean ini_array_index_1(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_array_index_1")) {
      return false;
    }
    int pos_ = IniParserUtil.current_position_(builder_);
    while (true) {
      // Zero operand tokens are allowed, so "[" "]" is a valid index. The method returns true
      // unless the recursion guard trips.
      if (!IniParserUtil.consumeToken(builder_, IniTokenTypes.ARRAY_INDEX_OPERAND_PART)) {
        break;
      }
      if (!IniParserUtil.empty_element_parsed_guard_(builder_, "ini_array_index_1", pos_)) {
        break;
      }
      pos_ = IniParserUtil.current_position_(builder_);
    }
    return true;
  }

  /**
   * List of multiple nested array index elements.
   *
   * ini_array_index+
   */
  public static boolean ini_array_index_list(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_array_index_list")) {
      return false;
    }
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.ARRAY_INDEX_OPERATOR_BEGIN)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    // The first index is required, and the loop then adds more while each call succeeds. Tokens
    // "[" "0" "]" "[" "1" "]" give one INI_ARRAY_INDEX_LIST with two INI_ARRAY_INDEX children.
    result_ = ini_array_index(builder_, level_ + 1);
    int pos_ = IniParserUtil.current_position_(builder_);
    while (true) {
      if (!(result_ && ini_array_index(builder_, level_ + 1))) {
        break;
      }
      if (!IniParserUtil.empty_element_parsed_guard_(builder_, "ini_array_index_list", pos_)) {
        break;
      }
      pos_ = IniParserUtil.current_position_(builder_);
    }
    IniParserUtil.exit_section_(builder_, marker_, IniElementTypes.INI_ARRAY_INDEX_LIST, result_);
    return result_;
  }

  // ini_key_name ini_array_index_list?
  public static boolean ini_key(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_key")) {
      return false;
    }
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.KEY_NAME)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = ini_key_name(builder_, level_ + 1);
    // The index list is optional, so a key is a KEY_NAME with or without trailing index groups.
    result_ = result_ && ini_key_1(builder_, level_ + 1);
    IniParserUtil.exit_section_(builder_, marker_, IniElementTypes.INI_KEY, result_);
    return result_;
  }

  // ini_array_index_list?
  private static boolean ini_key_1(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_key_1")) {
      return false;
    }
    // The result is ignored, so a missing list does not fail the key.
    ini_array_index_list(builder_, level_ + 1);
    return true;
  }

  /**
   * KEY_NAME
   */
  public static boolean ini_key_name(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_key_name")) {
      return false;
    }
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.KEY_NAME)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = IniParserUtil.consumeToken(builder_, IniTokenTypes.KEY_NAME);
    IniParserUtil.exit_section_(builder_, marker_, IniElementTypes.INI_KEY_NAME, result_);
    return result_;
  }

  public static boolean ini_property(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_property")) {
      return false;
    }
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.KEY_NAME)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    // The assignment form is tried first. If it fails, its frame is rolled back and the same
    // tokens are reparsed as a bare key, so KEY_NAME followed by another KEY_NAME still yields an
    // INI_PROPERTY, holding only the key.
    result_ = ini_property_0(builder_, level_ + 1);
    if (!result_) {
      result_ = ini_key(builder_, level_ + 1);
    }
    IniParserUtil.exit_section_(builder_, marker_, IniElementTypes.INI_PROPERTY, result_);
    return result_;
  }

  // ini_key ASSIGNMENT_OPERATOR ini_value
  private static boolean ini_property_0(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_property_0")) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = ini_key(builder_, level_ + 1);
    // ini_value always succeeds, so this fails only when the key or "=" is missing. KEY_NAME "="
    // with no value parts yields an empty INI_VALUE.
    result_ = result_ && IniParserUtil.consumeToken(builder_, IniTokenTypes.ASSIGNMENT_OPERATOR);
    result_ = result_ && ini_value(builder_, level_ + 1);
    IniParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  public static boolean ini_section(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_section")) {
      return false;
    }
    // Either token can open a section, so properties before any SECTION_NAME form a section
    // without a name. "<ini section>" names the frame in expected-token errors.
    if (!IniParserUtil.nextTokenIs(builder_, "<ini section>", IniTokenTypes.KEY_NAME, IniTokenTypes.SECTION_NAME)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_, level_, 0, "<ini section>");
    // Name plus properties is tried first; if no property follows, it is rolled back and the name
    // alone forms the section. SECTION_NAME SECTION_NAME KEY_NAME yields a name-only section, then
    // a section with a name and one property.
    result_ = ini_section_0(builder_, level_ + 1);
    if (!result_) {
      result_ = ini_section_name(builder_, level_ + 1);
    }
    IniParserUtil.exit_section_(builder_, level_, marker_, IniElementTypes.INI_SECTION, result_, false, null);
    return result_;
  }

  // (ini_section_name? ini_property+)
  private static boolean ini_section_0(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_section_0")) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = ini_section_0_0(builder_, level_ + 1);
    result_ = result_ && ini_section_0_1(builder_, level_ + 1);
    IniParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  private static boolean ini_section_0_0(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_section_0_0")) {
      return false;
    }
    // The optional name's result is ignored, so properties with no name before them still match.
    ini_section_name(builder_, level_ + 1);
    return true;
  }

  // ini_property+
  private static boolean ini_section_0_1(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_section_0_1")) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    // At least one property is required, and the loop stops at the first token ini_property cannot
    // start, such as SECTION_NAME.
    result_ = ini_property(builder_, level_ + 1);
    int pos_ = IniParserUtil.current_position_(builder_);
    while (true) {
      if (!(result_ && ini_property(builder_, level_ + 1))) {
        break;
      }
      if (!IniParserUtil.empty_element_parsed_guard_(builder_, "ini_section_0_1", pos_)) {
        break;
      }
      pos_ = IniParserUtil.current_position_(builder_);
    }
    IniParserUtil.exit_section_(builder_, marker_, null, result_);
    return result_;
  }

  /**
   * SECTION_NAME
   */
  public static boolean ini_section_name(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_section_name")) {
      return false;
    }
    if (!IniParserUtil.nextTokenIs(builder_, IniTokenTypes.SECTION_NAME)) {
      return false;
    }
    boolean result_ = false;
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_);
    result_ = IniParserUtil.consumeToken(builder_, IniTokenTypes.SECTION_NAME);
    IniParserUtil.exit_section_(builder_, marker_, IniElementTypes.INI_SECTION_NAME, result_);
    return result_;
  }

  /**
   * MULTILINE_VALUE_PART*
   */
  public static boolean ini_value(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "ini_value")) {
      return false;
    }
    // There is no lookahead check: the rule takes zero or more MULTILINE_VALUE_PART tokens and
    // always closes an INI_VALUE node, which is empty if none were found.
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_, level_, 0, "<ini value>");
    int pos_ = IniParserUtil.current_position_(builder_);
    while (true) {
      if (!IniParserUtil.consumeToken(builder_, IniTokenTypes.MULTILINE_VALUE_PART)) {
        break;
      }
      if (!IniParserUtil.empty_element_parsed_guard_(builder_, "ini_value", pos_)) {
        break;
      }
      pos_ = IniParserUtil.current_position_(builder_);
    }
    IniParserUtil.exit_section_(builder_, level_, marker_, IniElementTypes.INI_VALUE, true, false, null);
    return true;
  }

  // recovery: stops at the first token that follows a line break
  static boolean top_expression_recover(PsiBuilder builder_, int level_) {
    if (!IniParserUtil.recursion_guard_(builder_, level_, "top_expression_recover")) {
      return false;
    }
    boolean result_ = false;
    // The _NOT_ frame consumes nothing, and the result is the negation of isAfterNewLine: true
    // means keep skipping, false means stop.
    PsiBuilder.Marker marker_ = IniParserUtil.enter_section_(builder_, level_, IniParserUtil._NOT_, null);
    result_ = !IniParserUtil.isAfterNewLine(builder_, level_ + 1);
    IniParserUtil.exit_section_(builder_, level_, marker_, null, result_, false, null);
    return result_;
  }

  /**
   * Adapts top_expression_recover to the Parser callback taken by exit_section_ in file, adding
   * one level for the recursion guard.
   */
  final static GeneratedParserUtilBase.Parser top_expression_recover_parser_ = new GeneratedParserUtilBase.Parser() {
    public boolean parse(PsiBuilder builder_, int level_) {
      return top_expression_recover(builder_, level_ + 1);
    }
  };
}
