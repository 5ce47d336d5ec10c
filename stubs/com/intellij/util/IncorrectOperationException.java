// Stand-in for the platform class of this name.
package com.intellij.util;

public class IncorrectOperationException extends RuntimeException {
}
