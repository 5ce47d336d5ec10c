/*
 * Base class for ini inspections that adds comment-based suppression. getSuppressActions offers
 * three fixes, for the file, the property and the section, all keyed by getSuppressId.
 * isSuppressedFor checks file-level suppression first. It then checks the nearest enclosing IniKey
 * and IniSection, which can be the element itself. For each of these it scans backwards for a
 * preceding comment that contains both the container's phrase and the suppress id.
 */
package valdetia.inspections;

import com.intellij.codeInspection.CustomSuppressableInspectionTool;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.SuppressIntentionAction;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiWhiteSpace;
import com.intellij.psi.util.PsiTreeUtil;

import valdetia.IniBundle;
import valdetia.lang.psi.IniFile;
import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniPsiElement;
import valdetia.lang.psi.IniSection;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base inspection class for .ini files inspections
 *
 */
public abstract class IniSuppressableInspectionBase extends LocalInspectionTool implements CustomSuppressableInspectionTool
{

	@Nls
	@NotNull
	public String getGroupDisplayName()
	{
		return IniBundle.message("ini.files.inspection.group.display.name");
	}

	@NotNull
	public String getShortName()
	{
		return getClass().getSimpleName();
	}

	public boolean isEnabledByDefault()
	{
		return true;
	}

	public SuppressIntentionAction[] getSuppressActions(@Nullable final PsiElement element)
	{
		final List<SuppressIntentionAction> result = new ArrayList<SuppressIntentionAction>();
		result.add(new IniSuppressForFileFix(getSuppressId(), IniBundle.message("ini.suppress.for.file.text"), IniBundle.message("ini.intention.family.name")));
		result.add(new IniSuppressInspectionFix(getSuppressId(), IniKey.class, IniBundle.message("ini.suppress.for.property.text"), IniBundle.message("ini.intention.family.name")));
		result.add(new IniSuppressInspectionFix(getSuppressId(), IniSection.class, IniBundle.message("ini.suppress.for.section.text"), IniBundle.message("ini.intention.family.name")));
		return result.toArray(new SuppressIntentionAction[result.size()]);
	}

	public boolean isSuppressedFor(@NotNull final PsiElement element)
	{
		// Elements that are not ini PSI count as suppressed, so the inspection never reports them.
		// Elements outside an IniFile are treated the same way.
		if (!(element instanceof IniPsiElement))
		{
			return true;
		}
		final IniPsiElement iniElement = (IniPsiElement) element;
		final PsiFile file = element.getContainingFile();
		return !(file instanceof IniFile) ||
				IniSuppressForFileFix.isSuppressed(getSuppressId(), (IniFile) file) ||
				isSuppressedForParent(iniElement, IniKey.class) || isSuppressedForParent(iniElement, IniSection.class);
	}

	private boolean isSuppressedForParent(final IniPsiElement element, final Class<? extends IniPsiElement> parentClass)
	{
		// strict is false, so an element that is itself a key or section counts as its own
		// container.
		final IniPsiElement parent = PsiTreeUtil.getParentOfType(element, parentClass, false);
		if (parent == null)
		{
			return false;
		}
		return isSuppressedForElement(parent);
	}

	private boolean isSuppressedForElement(final IniPsiElement element)
	{
		// When the element is the first child of its parent, the search starts from the parent's
		// previous sibling instead. That covers a comment placed before the parent.
		PsiElement prevSibling = element.getPrevSibling();
		if (prevSibling == null)
		{
			final PsiElement parent = element.getParent();
			if (parent != null)
			{
				prevSibling = parent.getPrevSibling();
			}
		}
		while (prevSibling instanceof PsiWhiteSpace)
		{
			prevSibling = prevSibling.getPrevSibling();
		}
		// If the nearest non-whitespace node is not a comment, the loop repeatedly descends into
		// its last child, skipping trailing whitespace each time. This way a comment nested at the
		// end of the preceding node is still found. The loop ends on a comment or on null.
		while (prevSibling != null && !(prevSibling instanceof PsiComment))
		{
			prevSibling = prevSibling.getLastChild();
			while (prevSibling instanceof PsiWhiteSpace)
			{
				prevSibling = prevSibling.getPrevSibling();
			}
		}
		// The loop walks back over a run of comments and whitespace, and any one matching comment
		// is enough. The walk stops at the first node of another kind.
		while (prevSibling instanceof PsiComment || prevSibling instanceof PsiWhiteSpace)
		{
			// element.getClass() is the concrete PSI class, which is a subtype of IniKey or
			// IniSection here because the element came from getParentOfType. That keeps
			// getSuppressionBeginning from throwing.
			if (prevSibling instanceof PsiComment && isSuppressedInComment(prevSibling.getText(), element.getClass()))
			{
				return true;
			}
			prevSibling = prevSibling.getPrevSibling();
		}
		return false;
	}

	protected boolean isSuppressedInComment(final String commentText, final Class<? extends IniPsiElement> parentClass)
	{
		// These are plain substring tests, so the phrase and the id may appear anywhere in the
		// comment and in any order.
		return commentText.contains(IniSuppressInspectionFix.getSuppressionBeginning(parentClass)) && commentText.contains(getSuppressId());
	}

	@NotNull
	protected String getSuppressId()
	{
		// Every occurrence of "Inspection" is removed. For example, the short name
		// "DuplicateKeyInspection" becomes the suppress id "DuplicateKey".
		return getShortName().replace("Inspection", "");
	}
}
