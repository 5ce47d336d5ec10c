/*
 * Section PSI with an optional name element, its name text and named flag, the properties it holds
 * in order, and a presentation.
 */
package valdetia.lang.psi;

import com.intellij.navigation.ItemPresentation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Section in an ini
 */
public interface IniSection extends IniPsiElement
{
    @Nullable IniSectionName getIniSectionName();
    @Nullable String getNameText();
    boolean isNamed();

    @NotNull List<IniProperty> getIniPropertyList();

    @Nullable
    ItemPresentation getPresentation();
}
