/*
 * Static helpers that the section and property implementations delegate to for naming,
 * presentation and debug text. Each presentation is an anonymous object that reads the element
 * only when asked, so its values reflect the tree at call time. Most of its getters return null
 * once the element is no longer valid.
 */
package valdetia.lang.psi;

import com.intellij.navigation.ItemPresentation;

import icons.Ini4ideaIcons;

import javax.swing.Icon;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.Nullable;

public class IniPsiImplUtilClass
{
    @Nullable
    public static String getNameText(final IniSection section)
    {
        // An invalidated section yields null instead of reading a stale tree.
        if (!section.isValid())
        {
            return null;
        }
        final IniSectionName sectionName = section.getIniSectionName();
        return sectionName == null ? null : sectionName.getText();
    }

    /**
     * A section counts as named only when it is valid and has a name child with text.
     */
    public static boolean isNamed(final IniSection section)
    {
        return getNameText(section) != null;
    }

    @Nullable
    public static ItemPresentation getPresentation(final IniProperty property)
    {
        return new ItemPresentation()
        {
            @Nullable
            public String getPresentableText()
            {
                if (!property.isValid())
                    return null;
                return property.getIniKey().getText();
            }

            @Nullable
            public String getLocationString()
            {
                if (!property.isValid())
                    return null;
                return property.getContainingFile().getName();
            }

            @Nullable
            public Icon getIcon(final boolean unused)
            {
                return null;
            }
        };
    }

    @Nullable
    public static ItemPresentation getPresentation(final IniSection section)
    {
        return new ItemPresentation()
        {

            @Nullable
            public String getPresentableText()
            {
                // Validity is already checked inside getNameText, so no separate check is needed
                // here.
                return section.getNameText();
            }

            @Nullable
            public String getLocationString()
            {
                if (!section.isValid())
                    return null;
                return section.getContainingFile().getName();
            }

            @Nullable
            public Icon getIcon(final boolean unused)
            {
                return Ini4ideaIcons.Ini_list_of_directives;
            }
        };
    }

    /**
     * Returns the same fixed label for every property.
     */
    @NonNls
    public static String toString(final IniProperty property)
    {
        return "IniPropertyImpl";
    }
}
