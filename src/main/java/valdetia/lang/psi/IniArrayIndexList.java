/*
 * PSI element exposing its array index children as a non-null list.
 */
package valdetia.lang.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IniArrayIndexList extends IniPsiElement
{
    @NotNull
    List<IniArrayIndex> getIniArrayIndexList();
}
