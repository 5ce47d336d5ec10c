/*
 * Declares the string-keyed stub index of ini properties. Its static KEY, named
 * "ini.property.key", is what getKey gives the platform and what callers pass to StubIndex when
 * they query the index.
 */
package valdetia.ide;

import com.intellij.psi.stubs.StringStubIndexExtension;
import com.intellij.psi.stubs.StubIndexKey;

import valdetia.lang.psi.IniProperty;

import org.jetbrains.annotations.NotNull;

public class IniPropertyKeyIndex extends StringStubIndexExtension<IniProperty>
{

	public static final StubIndexKey<String, IniProperty> KEY = StubIndexKey.createIndexKey("ini.property.key");

	@NotNull
	public StubIndexKey<String, IniProperty> getKey()
	{
		return KEY;
	}
}
