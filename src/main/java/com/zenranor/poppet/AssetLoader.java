/*
 * Holds no state; its only constructor does nothing.
 */
package com.zenranor.poppet;

public class AssetLoader {
    public AssetLoader()
    {

    }
}
