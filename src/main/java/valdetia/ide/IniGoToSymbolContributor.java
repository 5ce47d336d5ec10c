/*
 * Feeds the Go to Symbol popup from the ini property-key stub index. getNames lists every key
 * stored in that index for the project, and getItemsByName returns the properties filed under one
 * chosen key. Both methods read the same index through IniPropertyKeyIndex.KEY.
 */
package valdetia.ide;

import com.intellij.navigation.ChooseByNameContributor;
import com.intellij.navigation.NavigationItem;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.stubs.StubIndex;
import com.intellij.util.ArrayUtil;

import valdetia.lang.psi.IniProperty;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public class IniGoToSymbolContributor implements ChooseByNameContributor
{
	@NotNull
	public String[] getNames(@NotNull final Project project, final boolean includeNonProjectItems)
	{
		return ArrayUtil.toStringArray(StubIndex.getInstance().getAllKeys(IniPropertyKeyIndex.KEY, project));
	}

	@NotNull
	public NavigationItem[] getItemsByName(@NotNull final String name, final String pattern, @NotNull final Project project, final boolean includeNonProjectItems)
	{
		// The search runs over the whole project scope (GlobalSearchScope.allScope), so library
		// files are included. Each returned IniProperty is handed back directly as a navigation
		// item.
		Collection<IniProperty> properties = StubIndex.getElements(IniPropertyKeyIndex.KEY, name, project, GlobalSearchScope.allScope(project), IniProperty.class);
		return properties.toArray(new NavigationItem[properties.size()]);
	}
}
