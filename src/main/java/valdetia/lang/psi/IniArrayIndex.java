/*
 * Marker PSI interface adding no members beyond those of IniPsiElement.
 */
package valdetia.lang.psi;

public interface IniArrayIndex extends IniPsiElement
{
}
