/*
 * Property key PSI: a required key name and an optional array index list.
 */
package valdetia.lang.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IniKey
    extends IniPsiElement
{
    @Nullable IniArrayIndexList getIniArrayIndexList();

    @NotNull IniKeyName getIniKeyName();
}
