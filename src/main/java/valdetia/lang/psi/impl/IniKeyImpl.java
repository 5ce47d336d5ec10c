/*
 * PSI wrapper for a property key, made of a key name and optional array indexes.
 */
package valdetia.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import valdetia.lang.psi.IniArrayIndexList;
import valdetia.lang.psi.IniKey;
import valdetia.lang.psi.IniKeyName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IniKeyImpl extends ASTWrapperPsiElement implements IniKey
{

    public IniKeyImpl(final ASTNode node)
    {
        super(node);
    }

    @Override
    @Nullable
    public IniArrayIndexList getIniArrayIndexList()
    {
        // Null when the key has no brackets; DuplicateKeyInspection relies on this to check only
        // plain keys.
        return findChildByClass(IniArrayIndexList.class);
    }

    @Override
    @NotNull
    public IniKeyName getIniKeyName()
    {
        // findNotNullChildByClass fails rather than returning null when no key name child exists.
        return findNotNullChildByClass(IniKeyName.class);
    }
}
