/*
 * Runs Host.main end to end on a temporary ini file, reading what it prints. It checks the tree
 * dump, the symbol list and the problem report with its numbered actions. It then checks that
 * --suppress rewrites the file on disk so that no problem remains.
 */
package valdetia;

import example.Host;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HostTest {
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Output is captured in memory; the finally block restores System.out even if main throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            Host.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void printsTreeSymbolsProblemsAndSuppresses() throws Exception {
        Path file = Files.createTempFile("host", ".ini");
        file.toFile().deleteOnExit();
        Files.writeString(file, "[s]\nkey=1\nkey=2\n");
        String name = file.getFileName().toString();

        String output = run(file.toString());
        assertTrue(output, output.contains("IniSectionNameImpl(INI_SECTION_NAME)\n      ASTWrapperPsiElement(section name) '[s]'"));
        assertTrue(output, output.contains("key: key (" + name + ")"));
        assertTrue(output, output.contains(name + ":3: key: Key 'key' is already defined in this section\n"
                + "  [1] Suppress for file\n  [2] Suppress for property\n  [3] Suppress for section\n"));

        output = run("--suppress", "2", file.toString());
        // Action 2 is the property suppression, so its comment is inserted on the line directly
        // above the second "key".
        assertTrue(Files.readString(file).contains("key=1\n; suppress for property \"DuplicateKey\"\nkey=2"));
        // Only the report after suppression is searched, and it must contain no "name:" problem
        // line.
        assertFalse(output, output.substring(output.indexOf("== Problems after")).contains(name + ":"));
    }
}
