package valdetia.inspections;

import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElementVisitor;

import valdetia.IniBundle;
import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniProperty;
import valdetia.lang.psi.IniSection;
import valdetia.lang.psi.Visitor;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

/**
 * Reports a key that an earlier property of the same section already uses. Keys with an array
 * index list address or append array items, so they are left alone.
 */
public class DuplicateKeyInspection extends IniSuppressableInspectionBase
{

	@Nls
	@NotNull
	public String getDisplayName()
	{
		return IniBundle.message("ini.duplicate.key.display.name");
	}

	@NotNull
	public PsiElementVisitor buildVisitor(@NotNull final ProblemsHolder holder, final boolean isOnTheFly)
	{
		return new Visitor()
		{
			@Override
			public void visitIniSection(@NotNull final IniSection section)
			{
				// A fresh set is made per section, so the same key in two sections is not
				// reported.
				final Set<String> keys = new HashSet<String>();
				for (IniProperty property : section.getIniPropertyList())
				{
					final IniKey key = property.getIniKey();
					// Keys with array indexes are neither recorded nor reported. For other keys,
					// the first occurrence is kept and each later one is reported.
					if (key.getIniArrayIndexList() == null && !keys.add(key.getText()))
					{
						// The problem is placed on the key name, not on the whole key.
						holder.registerProblem(key.getIniKeyName(), IniBundle.message("ini.duplicate.key.message", key.getText()));
					}
				}
			}
		};
	}
}
