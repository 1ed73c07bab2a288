/*
 * Deletes a file or a folder tree depth first, children before their parent, because a folder must
 * be empty before it can be deleted.
 */
package com.sollenor.mimi.utils;

import java.io.File;

public class DeleteDir {

    /**
     * Deletes the folder at path and all it holds; false when something could not be deleted.
     */
    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's result is ignored; a failure shows up when its parent then cannot be
                // deleted.
                delete(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
