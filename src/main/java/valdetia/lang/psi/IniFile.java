/*
 * Root PSI node of a parsed file in the Ini language, built from a view provider and reporting the
 * Ini file type. Its presentation shows the file name as both text and location, with the file
 * type's icon, and toString gives a fixed debug label.
 */
package valdetia.lang.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.navigation.ItemPresentation;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import valdetia.IniLanguage;
import valdetia.file.IniFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IniFile extends PsiFileBase implements IniPsiElement
{
    public IniFile(@NotNull FileViewProvider viewProvider)
    {
        super(viewProvider, IniLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public FileType getFileType()
    {
        return IniFileType.INSTANCE;
    }

    @Override
    public String toString()
    {
        return "Ini File";
    }

    @Override
    public ItemPresentation getPresentation()
    {
        // The anonymous presentation calls getName() each time it is asked, so a renamed file
        // shows its current name.
        return new ItemPresentation()
        {
            @Nullable
            public String getPresentableText()
            {
                return getName();
            }

            @Nullable
            public String getLocationString()
            {
                return getName();
            }

            @Nullable
            public Icon getIcon(boolean open)
            {
                return IniFileType.INSTANCE.getIcon();
            }
        };
    }
}
