/*
 * The single file type for ini files, tying the "ini" extension to the Ini language, the bundled
 * description and the file icon; Host.open selects it for names ending in ".ini".
 */
package valdetia.file;

import com.intellij.openapi.fileTypes.LanguageFileType;

import icons.Ini4ideaIcons;
import valdetia.IniBundle;
import valdetia.IniLanguage;

import javax.swing.Icon;

public class IniFileType extends LanguageFileType {
    public static final IniFileType INSTANCE = new IniFileType();

    private IniFileType() {
        super(IniLanguage.INSTANCE);
    }

    public String getName() {
        return "Ini";
    }

    public String getDescription() {
        // Resolves to "Ini file" with the shipped bundle, as IniParsingTest checks.
        return IniBundle.message("ini.file.type.description");
    }

    public String getDefaultExtension() {
        return "ini";
    }

    public Icon getIcon() {
        return Ini4ideaIcons.Ini_file;
    }
}
