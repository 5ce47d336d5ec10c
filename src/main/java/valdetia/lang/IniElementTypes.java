/*
 * Defines the composite element types the INI parser marks in the tree, and maps each finished AST
 * node back to its PSI class. The parser closes markers with these constants.
 * Factory.createElement then turns each node into the matching Impl wrapper by comparing its type
 * against each constant. INI_PROPERTY is the only one built as an IniPropertyStubElementType; the
 * other seven are IniTokenType instances.
 */
package valdetia.lang;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import valdetia.lang.parser.IniPropertyStubElementType;
import valdetia.lang.psi.impl.IniArrayIndexImpl;
import valdetia.lang.psi.impl.IniArrayIndexListImpl;
import valdetia.lang.psi.impl.IniKeyImpl;
import valdetia.lang.psi.impl.IniKeyNameImpl;
import valdetia.lang.psi.impl.IniPropertyImpl;
import valdetia.lang.psi.impl.IniSectionImpl;
import valdetia.lang.psi.impl.IniSectionNameImpl;
import valdetia.lang.psi.impl.IniValueImpl;

public interface IniElementTypes {
    IElementType INI_ARRAY_INDEX = new IniTokenType("INI_ARRAY_INDEX");
    IElementType INI_ARRAY_INDEX_LIST = new IniTokenType("INI_ARRAY_INDEX_LIST");
    IElementType INI_KEY = new IniTokenType("INI_KEY");
    IElementType INI_KEY_NAME = new IniTokenType("INI_KEY_NAME");
    IElementType INI_PROPERTY = new IniPropertyStubElementType("INI_PROPERTY");
    IElementType INI_SECTION = new IniTokenType("INI_SECTION");
    IElementType INI_SECTION_NAME = new IniTokenType("INI_SECTION_NAME");
    IElementType INI_VALUE = new IniTokenType("INI_VALUE");

    /**
     * Types are compared with == because each constant is one shared instance. A node whose type
     * is not among the eight listed ends in an AssertionError rather than a null element.
     */
    public class Factory {
        public static PsiElement createElement(ASTNode node) {
            IElementType type = node.getElementType();
            if (type == INI_ARRAY_INDEX) {
                return new IniArrayIndexImpl(node);
            }
            else if (type == INI_ARRAY_INDEX_LIST) {
                return new IniArrayIndexListImpl(node);
            }
            else if (type == INI_KEY) {
                return new IniKeyImpl(node);
            }
            else if (type == INI_KEY_NAME) {
                return new IniKeyNameImpl(node);
            }
            else if (type == INI_PROPERTY) {
                return new IniPropertyImpl(node);
            }
            else if (type == INI_SECTION) {
                return new IniSectionImpl(node);
            }
            else if (type == INI_SECTION_NAME) {
                return new IniSectionNameImpl(node);
            }
            else if (type == INI_VALUE) {
                return new IniValueImpl(node);
            }
            throw new AssertionError("Unknown element type: " + type);
        }
    }
}
