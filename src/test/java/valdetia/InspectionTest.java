/*
 * Runs DuplicateKeyInspection through Host.inspect and checks which keys it reports, each rendered
 * as text and start offset. It then applies each suppress action in turn and checks the inserted
 * comment and which problems remain. A last case checks that a read-only file keeps its text under
 * every action.
 */
package valdetia;

import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.SuppressIntentionAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

import example.Host;

import org.junit.Test;

import valdetia.inspections.DuplicateKeyInspection;
import valdetia.lang.psi.IniFile;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InspectionTest {
    /**
     * Offsets: the second "a=3" starts at 14 and "c=6" at 50; the "list[]" keys have indexes and
     * are skipped, and the "a" in [two] is new to that section.
     */
    private static final String TEXT = "[one]\na=1\nb=2\na=3\nlist[]=1\nlist[]=2\n[two]\na=4\nc=5\nc=6\n";

    private final Project project = new Project();
    private final DuplicateKeyInspection inspection = new DuplicateKeyInspection();

    private String problems(IniFile file) {
        StringBuilder found = new StringBuilder();
        for (ProblemDescriptor problem : Host.inspect(inspection, file)) {
            found.append(problem.getPsiElement().getText()).append(problem.getPsiElement().getTextRange().getStartOffset()).append(' ');
        }
        return found.toString();
    }

    @Test
    public void reportsEachRepeatedKeyOfASection() {
        IniFile file = IniParsingTest.parse(project, "a.ini", TEXT);
        // Keys are compared per section, so two problems: "a" at offset 14 and "c" at offset 50.
        assertEquals("a14 c50 ", problems(file));
        assertEquals("Key 'a' is already defined in this section", Host.inspect(inspection, file).get(0).getDescriptionTemplate());
    }

    @Test
    public void eachSuppressActionSilencesItsProblem() {
        // One expected comment per action, in the order getSuppressActions returns them: file,
        // property, section.
        String[] comments = {"; suppress for file \"DuplicateKey\"\n[one]", "b=2\n; suppress for property \"DuplicateKey\"\na=3", "; suppress for section \"DuplicateKey\"\n[one]"};
        for (int i = 0; i < 3; i++) {
            IniFile file = IniParsingTest.parse(project, "a.ini", TEXT);
            PsiElement element = Host.inspect(inspection, file).get(0).getPsiElement();
            SuppressIntentionAction action = inspection.getSuppressActions(element)[i];
            assertTrue(action.isAvailable(project, null, element));
            action.invoke(project, null, element);
            assertTrue(file.getText(), file.getText().contains(comments[i]));
            // The insert reparses the file, so the element found before is no longer valid.
            assertFalse(element.isValid());
            // Offsets are stripped because the insert moves them; file suppression silences both
            // problems, while the other two leave the "c" in [two].
            assertEquals(i == 0 ? "" : "c", problems(file).replaceAll("\\d+ ", ""));
        }
    }

    @Test
    public void readOnlyFileIsLeftAsItIs() {
        IniFile file = IniParsingTest.parse(project, "a.ini", TEXT);
        // Marked read-only here, just as Host.open does for a file that cannot be written on disk.
        file.getViewProvider().setWritable(false);
        PsiElement element = Host.inspect(inspection, file).get(0).getPsiElement();
        for (SuppressIntentionAction action : inspection.getSuppressActions(element)) {
            action.invoke(project, null, element);
        }
        // None of the actions changed the text.
        assertEquals(TEXT, file.getText());
    }
}
