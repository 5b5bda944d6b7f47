// Stands in for utilcode CacheDiskUtils' filter of cache files (obfuscated name): the files, not
// the folders, of the cache folder.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class d implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
