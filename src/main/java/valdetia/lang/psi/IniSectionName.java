/*
 * Marker PSI interface for a section's name, with no extra members.
 */
package valdetia.lang.psi;

public interface IniSectionName extends IniPsiElement
{
}
