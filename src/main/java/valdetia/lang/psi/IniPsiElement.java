package valdetia.lang.psi;

import com.intellij.psi.NavigatablePsiElement;

/**
 * Top-level interface for all valdetia PSI elements.
 *
 */
public interface IniPsiElement extends NavigatablePsiElement
{
}
