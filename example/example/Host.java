// The example host: it does the IDE's part for this plug-in, on the platform stand-in in stubs/.
package example;

import com.intellij.codeInspection.CustomSuppressableInspectionTool;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.codeInspection.SuppressIntentionAction;
import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.navigation.ChooseByNameContributor;
import com.intellij.navigation.ItemPresentation;
import com.intellij.navigation.NavigationItem;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads META-INF/plugin.xml, creates the classes registered there by name, and runs them on the
 * .ini files given: java example.Host [--suppress N] FILE...
 */
public class Host {
    private final Project project = new Project();
    private final List<LanguageFileType> myFileTypes = new ArrayList<>();
    private final Map<String, String> myParserDefinitions = new HashMap<>();
    private final List<ChooseByNameContributor> myContributors = new ArrayList<>();
    private final List<LocalInspectionTool> inspections = new ArrayList<>();

    /**
     * Only the first extensions element of plugin.xml is read, and tags not handled below are
     * ignored.
     */
    public Host() throws Exception {
        NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(Host.class.getResourceAsStream("/META-INF/plugin.xml"))
                .getElementsByTagName("extensions").item(0).getChildNodes();
        for (int i = 0; i < extensions.getLength(); i++) {
            // Text and comment nodes between the tags are skipped.
            if (!(extensions.item(i) instanceof Element)) {
                continue;
            }
            Element extension = (Element) extensions.item(i);
            switch (extension.getTagName()) {
                case "fileType":
                    Class<?> type = Class.forName(extension.getAttribute("implementationClass"));
                    // The file type sits in a static field of the named class, so get takes null.
                    myFileTypes.add((LanguageFileType) type.getField(extension.getAttribute("fieldName")).get(null));
                    break;
                case "lang.parserDefinition":
                    // Only the class name is kept. Open creates a new definition for each file.
                    myParserDefinitions.put(extension.getAttribute("language"), extension.getAttribute("implementationClass"));
                    break;
                case "stubElementTypeHolder":
                    // Loading the class runs its static initializers, and nothing else is kept.
                    Class.forName(extension.getAttribute("class"));
                    break;
                case "stubIndex":
                    // The instance is dropped, so creating it is the only effect.
                    create(extension.getAttribute("implementation"));
                    break;
                case "gotoSymbolContributor":
                    myContributors.add((ChooseByNameContributor) create(extension.getAttribute("implementation")));
                    break;
                case "localInspection":
                    inspections.add((LocalInspectionTool) create(extension.getAttribute("implementationClass")));
                    break;
            }
        }
    }

    /**
     * The class needs a no-argument constructor, and any failure propagates to the caller.
     */
    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Makes the file of the project from the text on disk, with the file type of its extension. */
    public PsiFile open(Path path) throws Exception {
        String name = path.getFileName().toString();
        for (LanguageFileType fileType : myFileTypes) {
            // The first file type whose extension matches wins.
            if (name.endsWith("." + fileType.getDefaultExtension())) {
                Language language = fileType.getLanguage();
                // This registers the definition again on every open. A language with no parser
                // definition in plugin.xml gives Class.forName a null name, which throws.
                LanguageParserDefinitions.INSTANCE.addExplicitExtension(language, (ParserDefinition) create(myParserDefinitions.get(language.getID())));
                PsiFile file = PsiFileFactory.getInstance(project).createFileFromText(name, language, Files.readString(path));
                // The disk's writability is copied here, and the suppress actions check it before
                // writing.
                file.getViewProvider().setWritable(Files.isWritable(path));
                return file;
            }
        }
        throw new IllegalArgumentException("No file type for " + name);
    }

    /** Lets every element of the file accept the inspection's visitor; keeps what is not suppressed. */
    public static List<ProblemDescriptor> inspect(LocalInspectionTool tool, PsiFile file) {
        ProblemsHolder holder = new ProblemsHolder();
        visit(file, tool.buildVisitor(holder, false));
        List<ProblemDescriptor> problems = new ArrayList<>();
        for (ProblemDescriptor problem : holder.getResults()) {
            // Only a CustomSuppressableInspectionTool can drop a problem. Other tools keep every
            // problem.
            if (!(tool instanceof CustomSuppressableInspectionTool && ((CustomSuppressableInspectionTool) tool).isSuppressedFor(problem.getPsiElement()))) {
                problems.add(problem);
            }
        }
        return problems;
    }

    private static void visit(PsiElement element, PsiElementVisitor visitor) {
        // This is a pre-order walk: an element accepts the visitor before its children do.
        element.accept(visitor);
        for (PsiElement child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            visit(child, visitor);
        }
    }

    private List<SuppressIntentionAction> suppressActions(LocalInspectionTool tool, PsiElement element) {
        List<SuppressIntentionAction> actions = new ArrayList<>();
        // The tool must implement CustomSuppressableInspectionTool, or this cast fails. The editor
        // is null because there is none.
        for (SuppressIntentionAction action : ((CustomSuppressableInspectionTool) tool).getSuppressActions(element)) {
            if (action.isAvailable(project, null, element)) {
                actions.add(action);
            }
        }
        return actions;
    }

    private void printProblems(List<PsiFile> files) {
        for (PsiFile file : files) {
            for (LocalInspectionTool tool : inspections) {
                for (ProblemDescriptor problem : inspect(tool, file)) {
                    PsiElement element = problem.getPsiElement();
                    // getLineNumber counts from 0. In "[s]\nkey=1\nkey=2\n" the second key starts
                    // at offset 10, which is line index 2 and is printed as 3.
                    int line = PsiDocumentManager.getInstance(project).getDocument(file).getLineNumber(element.getTextRange().getStartOffset()) + 1;
                    System.out.println(file.getName() + ":" + line + ": " + element.getText() + ": " + problem.getDescriptionTemplate());
                    List<SuppressIntentionAction> actions = suppressActions(tool, element);
                    for (int i = 0; i < actions.size(); i++) {
                        // Actions are numbered from 1 in list order, and --suppress N picks the
                        // N-th entry of this same list.
                        System.out.println("  [" + (i + 1) + "] " + actions.get(i).getText());
                    }
                }
            }
        }
    }

    /** Applies the n-th offered action to each problem, running the inspection again after each. */
    private void suppress(PsiFile file, int n) {
        for (LocalInspectionTool tool : inspections) {
            // The loop is bounded by the first count, so it ends even when N is out of range or an
            // action leaves the problem in place.
            for (int count = inspect(tool, file).size(); count > 0; count--) {
                // The file is inspected again each round because an inserted comment changes the
                // tree and leaves the earlier elements invalid.
                List<ProblemDescriptor> problems = inspect(tool, file);
                if (problems.isEmpty()) {
                    break;
                }
                PsiElement element = problems.get(0).getPsiElement();
                List<SuppressIntentionAction> actions = suppressActions(tool, element);
                // N counts from 1. An N larger than the number of offered actions leaves this
                // problem untouched.
                if (n <= actions.size()) {
                    actions.get(n - 1).invoke(project, null, element);
                }
            }
        }
    }

    private static void printTree(ASTNode node, String indent) {
        // Only leaves show their text, with newlines escaped so that each node stays on one line.
        String text = node.getChildren().isEmpty() ? " '" + node.getText().replace("\n", "\\n") + "'" : "";
        System.out.println(indent + node.getPsi() + text);
        for (ASTNode child : node.getChildren()) {
            printTree(child, indent + "  ");
        }
    }

    public static void main(String[] args) throws Exception {
        // The option only counts when a value follows it.
        int suppress = args.length > 1 && args[0].equals("--suppress") ? Integer.parseInt(args[1]) : 0;
        Host host = new Host();
        List<Path> paths = new ArrayList<>();
        List<PsiFile> files = new ArrayList<>();
        // File arguments start after the option and its value. The paths and files lists share
        // indexes.
        for (int i = suppress > 0 ? 2 : 0; i < args.length; i++) {
            paths.add(Path.of(args[i]));
            files.add(host.open(Path.of(args[i])));
        }
        for (PsiFile file : files) {
            System.out.println("== Tree of " + file.getName());
            printTree(file.getNode(), "");
        }
        System.out.println("== Symbols");
        for (ChooseByNameContributor contributor : host.myContributors) {
            for (String name : contributor.getNames(host.project, false)) {
                for (NavigationItem item : contributor.getItemsByName(name, name, host.project, false)) {
                    ItemPresentation presentation = item.getPresentation();
                    System.out.println(name + ": " + presentation.getPresentableText() + " (" + presentation.getLocationString() + ")");
                }
            }
        }
        System.out.println("== Problems");
        host.printProblems(files);
        if (suppress > 0) {
            for (int i = 0; i < files.size(); i++) {
                host.suppress(files.get(i), suppress);
                // A read-only file is never written back. For a writable file, the document text
                // replaces the whole file on disk.
                if (files.get(i).isWritable()) {
                    Files.writeString(paths.get(i), PsiDocumentManager.getInstance(host.project).getDocument(files.get(i)).getText());
                }
            }
            System.out.println("== Problems after suppression");
            host.printProblems(files);
        }
    }
}
