package valdetia.lang.psi;

/**
 * A property value.
 */
public interface IniValue extends IniPsiElement
{

}
