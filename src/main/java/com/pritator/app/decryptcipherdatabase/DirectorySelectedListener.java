/*
 * Callback that hands a chosen directory to whoever registered it.
 */
package com.pritator.app.decryptcipherdatabase;

import java.io.File;

public interface DirectorySelectedListener {
    void directorySelected(File directory);
}
