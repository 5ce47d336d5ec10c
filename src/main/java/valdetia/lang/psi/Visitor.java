package valdetia.lang.psi;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Visitor of ini elements; each typed callback falls back to the generic visit.
 */
public class Visitor extends PsiElementVisitor
{
    /**
     * By default these callbacks call visitElement, so a subclass that only overrides visitElement
     * still sees properties and sections.
     */
    public void visitIniProperty(@NotNull final IniProperty property)
    {
        visitElement(property);
    }

    public void visitIniSection(@NotNull final IniSection section)
    {
        visitElement(section);
    }
}
