/*
 * Static helpers that inspect a source URI: they derive a file type from its extension and a file
 * name from its last path segment, map a file type to a library item type string, and check the
 * scheme against a fixed set.
 */
package com.vmware.vsphere.client.libraryItem.util;

import com.vmware.vsphere.client.libraryItem.model.FileType;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class TransferUtil {

    /**
     * Fixed, unmodifiable set of the accepted scheme names.
     */
    private static final Set<String> _supportedSchemes = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(new String[] {"file", "http", "https", "ds"})));

    public static FileType getFileType(URI source) {
        if (source == null) {
            return FileType.UNKNOWN;
        }

        String path = source.toString();
        if (path.endsWith("/")) {
            path = StringUtils.stripEnd(path, "/\\");
        }

        String fileExt = StringUtils.substringAfterLast(path, ".").toLowerCase();

        return FileType.fromExtension(fileExt);
    }

    public static String getSourceFileName(URI source) {
        String name = "";
        if (source != null) {
            String path = source.toString();
            if (path.endsWith("/")) {
                path = StringUtils.stripEnd(path, "/");
            }
            name = StringUtils.substringAfterLast(path, "/");
        }
        return name;
    }

    /**
     * OVF maps to "ovf" and ISO to "iso"; every other type, including null, maps to "file".
     */
    public static String getLibraryItemType(FileType sourceType) {
        if (sourceType == FileType.OVF) {
            return "ovf";
        } else if (sourceType == FileType.ISO) {
            return "iso";
        }

        return "file";
    }

    public static boolean isSourceSchemeSupported(URI source) {
        if (source == null) {
            return false;
        }

        // The comparison is exact and case-sensitive. A URI without a scheme returns null here,
        // which is not in the set, so the method returns false.
        return _supportedSchemes.contains(source.getScheme());
    }
}
