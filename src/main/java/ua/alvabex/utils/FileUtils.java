/*
 * Splits a file's name at its last dot into base name and extension, returning empty strings for a
 * null file or blank name.
 */
package ua.alvabex.utils;

import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.substringAfterLast;
import static org.apache.commons.lang3.StringUtils.substringBeforeLast;

import java.io.File;

public final class FileUtils {
    public static final String EXT_SEPARATOR = ".";


    private FileUtils() {
    }


    public static String getFilenameWithoutExtension(File file) {
        if (file == null || isBlank(file.getName())) {
            return "";
        }
        var fileName = file.getName();
        // For "archive.tar.gz" the base is "archive.tar" and the extension "gz"; a name without a
        // dot keeps the whole name as its base and gets an empty extension.
        return substringBeforeLast(fileName, EXT_SEPARATOR);
    }

    public static String getFileExtension(File file) {
        if (file == null || isBlank(file.getName())) {
            return "";
        }
        var fileName = file.getName();
        return substringAfterLast(fileName, EXT_SEPARATOR);
    }
}
