// Stand-in for the platform annotation of this name.
package org.jetbrains.annotations;

public @interface NonNls {
}
