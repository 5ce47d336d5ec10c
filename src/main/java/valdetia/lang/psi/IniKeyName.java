package valdetia.lang.psi;

/**
 * Property key etc.
 *
 */
public interface IniKeyName extends IniPsiElement
{

}
