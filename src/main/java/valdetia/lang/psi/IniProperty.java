/*
 * Property PSI that can be backed by an IniPropertyStub; it has a required key and an optional
 * value, and supplies its own presentation and debug string.
 */
package valdetia.lang.psi;

import com.intellij.navigation.ItemPresentation;
import com.intellij.psi.StubBasedPsiElement;

import valdetia.lang.psi.stubs.IniPropertyStub;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IniProperty extends IniPsiElement, StubBasedPsiElement<IniPropertyStub>
{
    @NotNull
    IniKey getIniKey();
    @Nullable
    IniValue getIniValue();
    @Nullable
    ItemPresentation getPresentation();
    @NonNls
    String toString();
}
