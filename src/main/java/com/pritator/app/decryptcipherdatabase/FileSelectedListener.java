/*
 * Callback that hands a chosen file to whoever registered it.
 */
package com.pritator.app.decryptcipherdatabase;

import java.io.File;

public interface FileSelectedListener {
    void fileSelected(File file);
}
