/*
 * Shared constants for stub building: the language, a stub file element type for the Ini file
 * type's language, and the property stub element type.
 */
package valdetia.lang.psi.stubs;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.IStubFileElementType;

import valdetia.IniLanguage;
import valdetia.file.IniFileType;
import valdetia.lang.IniElementTypes;

public interface IniStubElementTypes
{
    IniLanguage LANG = IniLanguage.INSTANCE;
    IFileElementType FILE = new IStubFileElementType(IniFileType.INSTANCE.getLanguage());
    IStubElementType PROPERTY = (IStubElementType)IniElementTypes.INI_PROPERTY;
}
