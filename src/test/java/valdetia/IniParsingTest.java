/*
 * Parses ini text into trees and checks their shape. One case covers a comment, properties before
 * any header, keys with array indexes, a key with no value, an empty value and a quoted value
 * across two lines. The other checks that a broken line yields an error element while the file
 * text is kept whole. parse is shared with the other tests, which need files built the same way.
 */
package valdetia;

import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFileFactory;

import org.junit.Test;

import valdetia.file.IniFileType;
import valdetia.lang.parser.IniParserDefinition;
import valdetia.lang.psi.IniFile;
import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniProperty;
import valdetia.lang.psi.IniSection;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class IniParsingTest {
    public static IniFile parse(Project project, String name, String text) {
        // Registers the parser definition for the Ini language before the factory creates the file
        // from text; GoToSymbolTest calls this twice on one project.
        LanguageParserDefinitions.INSTANCE.addExplicitExtension(IniLanguage.INSTANCE, new IniParserDefinition());
        return (IniFile) PsiFileFactory.getInstance(project).createFileFromText(name, IniLanguage.INSTANCE, text);
    }

    /**
     * Depth-first search of every descendant for an error element; true as soon as one is found.
     */
    private static boolean hasError(PsiElement element) {
        for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof PsiErrorElement || hasError(child)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void parsesSectionsPropertiesKeysAndValues() {
        // The text holds a comment, "top = 1" before any header, then "[sec]" with four
        // properties: "a[x][y] = 2", "flag", "empty=  " and a quoted value across two lines.
        IniFile file = parse(new Project(), "a.ini", "; note\ntop = 1\n[sec]\na[x][y] = 2\nflag\nempty=  \nq = \"one\ntwo\"\n");
        // The comment on the first line becomes the file's first child.
        assertTrue(file.getFirstChild() instanceof PsiComment);
        assertSame(IniFileType.INSTANCE, file.getFileType());
        assertEquals("Ini", IniFileType.INSTANCE.getName());
        assertEquals("Ini file", IniFileType.INSTANCE.getDescription());
        assertEquals("ini", IniFileType.INSTANCE.getDefaultExtension());
        assertEquals("a.ini", file.getPresentation().getPresentableText());
        assertSame(IniFileType.INSTANCE.getIcon(), file.getPresentation().getIcon(false));

        // Only the file's top-level nodes that are sections are kept, so the leading comment and
        // whitespace drop out.
        List<IniSection> sections = List.of(file.getNode().getChildren().stream().map(n -> n.getPsi()).filter(p -> p instanceof IniSection).toArray(IniSection[]::new));
        assertEquals(2, sections.size());
        // "top = 1" comes before any header, so it forms a first section that has no name.
        assertFalse(sections.get(0).isNamed());
        assertEquals("1", sections.get(0).getIniPropertyList().get(0).getIniValue().getText());
        IniSection section = sections.get(1);
        // The section name text keeps its brackets.
        assertEquals("[sec]", section.getNameText());
        assertTrue(section.isNamed());
        assertEquals("[sec]", section.getPresentation().getPresentableText());
        assertEquals("a.ini", section.getPresentation().getLocationString());

        List<IniProperty> properties = section.getIniPropertyList();
        assertEquals(4, properties.size());
        IniKey key = properties.get(0).getIniKey();
        assertEquals("a", key.getIniKeyName().getText());
        // "a[x][y]" splits into the key name "a" and two indexes.
        assertEquals(2, key.getIniArrayIndexList().getIniArrayIndexList().size());
        assertEquals("[y]", key.getIniArrayIndexList().getIniArrayIndexList().get(1).getText());
        assertEquals("a[x][y]", properties.get(0).getPresentation().getPresentableText());
        assertEquals("a.ini", properties.get(0).getPresentation().getLocationString());
        // "flag" has no '=', so it has neither a value nor an index list.
        assertNull(properties.get(1).getIniValue());
        assertNull(properties.get(1).getIniKey().getIniArrayIndexList());
        assertEquals("", properties.get(2).getIniValue().getText());
        // The value of "empty=  " is empty text, and the trailing spaces are not part of the
        // property's text.
        assertEquals("empty=", properties.get(2).getText());
        // A quoted value keeps its quotes and its line break.
        assertEquals("\"one\ntwo\"", properties.get(3).getIniValue().getText());
        assertFalse(hasError(file));
    }

    @Test
    public void brokenLineIsAnErrorAndTheTreeKeepsTheText() {
        String text = "a=1\n=bad\nb=2\n";
        IniFile file = parse(new Project(), "b.ini", text);
        // "=bad" has no key, so it yields an error element, yet the file text still round-trips
        // unchanged.
        assertTrue(hasError(file));
        assertEquals(text, file.getText());
    }
}
