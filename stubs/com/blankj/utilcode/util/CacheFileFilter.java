// Stands in for utilcode CacheDiskUtils' filter of cache files (a private filter): the files, not
// the folders, of the cache folder.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
