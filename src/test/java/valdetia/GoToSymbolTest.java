/*
 * Checks the Go to Symbol contributor across two ini files parsed into the same project. It
 * expects distinct key names from all files, and one item for each property that uses a requested
 * name.
 */
package valdetia;

import com.intellij.navigation.ItemPresentation;
import com.intellij.navigation.NavigationItem;
import com.intellij.openapi.project.Project;

import org.junit.Test;

import valdetia.ide.IniGoToSymbolContributor;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class GoToSymbolTest {
    @Test
    public void listsKeysOfAllFilesAndFindsTheirProperties() {
        Project project = new Project();
        IniParsingTest.parse(project, "one.ini", "shared=1\n[s]\nfirst=2\n");
        IniParsingTest.parse(project, "two.ini", "[t]\nsecond=3\nshared=4\n");
        IniGoToSymbolContributor contributor = new IniGoToSymbolContributor();

        List<String> names = Arrays.asList(contributor.getNames(project, false));
        // "shared" occurs in both files but is listed once, so the three distinct keys give three
        // names.
        assertEquals(3, names.size());
        assertEquals(Set.of("shared", "first", "second"), Set.copyOf(names));

        NavigationItem[] items = contributor.getItemsByName("shared", "shared", project, false);
        assertEquals(2, items.length);
        for (int i = 0; i < 2; i++) {
            ItemPresentation presentation = items[i].getPresentation();
            assertEquals("shared", presentation.getPresentableText());
            // Items follow the order in which the files were parsed, each showing its key and its
            // file name.
            assertEquals(i == 0 ? "one.ini" : "two.ini", presentation.getLocationString());
        }
    }
}
