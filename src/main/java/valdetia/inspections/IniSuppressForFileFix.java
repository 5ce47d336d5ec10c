/*
 * A suppress action that silences an inspection for a whole ini file, plus the check that finds
 * such a suppression again. invoke inserts a line "; <bundle text> "<id>"" at offset 0 of the
 * file's document, and only after FileModificationService agrees that the file may be written.
 * isSuppressed looks for a top-level comment containing both that same bundle text and the id.
 * Both sides read the same bundle key, so a change to that message changes what counts as
 * suppressed.
 */
package valdetia.inspections;

import com.intellij.codeInsight.FileModificationService;
import com.intellij.codeInspection.SuppressIntentionAction;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.util.IncorrectOperationException;

import valdetia.IniBundle;
import valdetia.lang.psi.IniFile;

import org.jetbrains.annotations.NotNull;

/**
 * Suppresses an inspection for the whole file with a comment at the file's start.
 */
public class IniSuppressForFileFix extends SuppressIntentionAction
{

	private final String mySuppressId;
	private final String myText;
	private final String myFamilyName;

	public IniSuppressForFileFix(final String suppressId, final String text, final String familyName)
	{
		mySuppressId = suppressId;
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
		// Offered for any valid element inside an IniFile; the editor may be null and is not used.
		return element.isValid() && element.getContainingFile() instanceof IniFile;
	}

	public void invoke(@NotNull final Project project, final Editor editor, @NotNull final PsiElement element) throws IncorrectOperationException
	{
		final PsiFile file = element.getContainingFile();
		// A read-only file is left unchanged, as InspectionTest's readOnlyFileIsLeftAsItIs
		// expects.
		if (!FileModificationService.getInstance().prepareFileForWrite(file))
		{
			return;
		}
		final Document doc = PsiDocumentManager.getInstance(project).getDocument(file);
		// With id "DuplicateKey" this puts "; suppress for file "DuplicateKey"" and a newline
		// before the file's first line, for example before "[one]".
		doc.insertString(0, "; " + IniBundle.message("ini.suppression.message.part.for.file") + " \"" + mySuppressId + "\"\n");
	}

	/**
	 * True when a comment of the file's own top level holds both the file suppression text and the
	 * id.
	 */
	public static boolean isSuppressed(final String suppressId, final IniFile file)
	{
		final String beginning = IniBundle.message("ini.suppression.message.part.for.file");
		// Only direct children of the file are checked, so a comment nested inside a section does
		// not count.
		for (PsiElement child = file.getFirstChild(); child != null; child = child.getNextSibling())
		{
			// Both tests are substring matches within the comment's text.
			if (child instanceof PsiComment && child.getText().contains(beginning) && child.getText().contains(suppressId))
			{
				return true;
			}
		}
		return false;
	}
}
