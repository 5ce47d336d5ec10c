/*
 * Suppresses an inspection for one ini property or section by writing a suppression comment above
 * it. isAvailable checks that the element sits inside a valid container of the configured class.
 * invoke then finds that container again and inserts a line of the form `; <phrase> "<id>"` at the
 * start of the container's first line. The phrase comes from getSuppressionBeginning, which the
 * base inspection also uses to read such comments back, so writing and reading stay in step.
 */
package valdetia.inspections;

import com.intellij.codeInsight.FileModificationService;
import com.intellij.codeInspection.SuppressIntentionAction;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.IncorrectOperationException;

import valdetia.IniBundle;
import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniPsiElement;
import valdetia.lang.psi.IniSection;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

/**
 * Comment fix for ini inspections
 *
 */
public class IniSuppressInspectionFix extends SuppressIntentionAction
{

	private static final Logger LOG = Logger.getInstance(IniSuppressInspectionFix.class);

	/**
	 * IniKey or IniSection as passed by the caller. It decides which enclosing element receives
	 * the comment and which phrase that comment carries.
	 */
	private final Class<? extends IniPsiElement> myContainerClass;
	/**
	 * The suppress id, written between double quotes into the inserted comment.
	 */
	private final String myShortName;
	private final String myText;
	private final String myFamilyName;

	public IniSuppressInspectionFix(final String shortName, final Class<? extends IniPsiElement> containerClass, final String text, final String familyName)
	{
		myContainerClass = containerClass;
		myShortName = shortName;
		myText = text;
		myFamilyName = familyName;
	}

	@NotNull
	public String getText()
	{
		return myText;
	}

	@NotNull
	public String getFamilyName()
	{
		return myFamilyName;
	}

	public boolean isAvailable(@NotNull final Project project, final Editor editor, @NotNull final PsiElement element)
	{
		final IniPsiElement container = PsiTreeUtil.getParentOfType(element, myContainerClass);
		return container != null && container.isValid();
	}

	public void invoke(@NotNull final Project project, final Editor editor, @NotNull final PsiElement element) throws IncorrectOperationException
	{
		final PsiFile file = element.getContainingFile();
		final FileModificationService modificationService = FileModificationService.getInstance();
		// If the file cannot be prepared for writing, the method returns without changing
		// anything.
		if (!modificationService.prepareFileForWrite(file))
		{
			return;
		}
		final IniPsiElement container = PsiTreeUtil.getParentOfType(element, myContainerClass);
		LOG.assertTrue(container != null);

		final int start = container.getTextRange().getStartOffset();
		final Document doc = PsiDocumentManager.getInstance(project).getDocument(file);
		LOG.assertTrue(doc != null);

		// The text goes at the start of the container's line, not at its own offset, so the
		// comment always occupies a whole line of its own. For example, a container starting at
		// offset 14 on a line that begins at offset 10 gets the comment inserted at offset 10.
		final int line = doc.getLineNumber(start);
		final int lineStart = doc.getLineStartOffset(line);
		doc.insertString(lineStart, "; " + getSuppressionBeginning(myContainerClass) + " \"" + myShortName + "\"\n");
	}

	@Nls
	public static String getSuppressionBeginning(final Class<? extends IniPsiElement> psiClass)
	{
		// isAssignableFrom also accepts subtypes of IniKey and IniSection. Any class outside those
		// two hierarchies ends in the IllegalStateException below.
		if (IniKey.class.isAssignableFrom(psiClass))
			return IniBundle.message("ini.suppression.message.part.for.property");
		else if (IniSection.class.isAssignableFrom(psiClass))
			return IniBundle.message("ini.suppression.message.part.for.section");
		throw new IllegalStateException("Unexpected class: " + psiClass.getName());
	}
}
