// Stand-in for the platform class of this name.
package com.intellij.lang;

public class Language {
    private final String myID;

    protected Language(String id) {
        myID = id;
    }

    public String getID() {
        return myID;
    }
}
