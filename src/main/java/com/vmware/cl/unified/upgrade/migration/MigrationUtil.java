package com.vmware.cl.unified.upgrade.migration;

import java.net.URI;
import java.net.URISyntaxException;

class MigrationUtil {

   private MigrationUtil() {}

   /**
    * This function will check if the fileUri contains a local file path.
    *
    * @return true if the uri contains a local path, false otherwise.
    */
   public static boolean isLocalFileSystemBacking(URI fileUri) {
      if (fileUri.getAuthority() != null) {
         // The URI contains an authority/host, and hence can be used on any platform.
         return false;
      }
      return !isUncPath(fileUri.getPath());
   }

   private static boolean isUncPath(String path) {
      // The second literal is a slash followed by two backslashes, which is how a Windows UNC path
      // appears after the leading slash of a URI path.
      return path.startsWith("//") || path.startsWith("/\\\\");
   }

   /**
    * This function will return the OS normalized absolute path (the path component only).
    *
    * @param fileUri Must be a local file system path, i.e. must return true for
    * isLocalFileSystemBacking
    *
    * @return the normalized absolute path
    */
   public static String getNormalizedPath(URI fileUri) {
      String path = fileUri.getPath();
      if (fileUri.getAuthority() == null && isUncPath(path)) {
         if (path.startsWith("/\\\\")) {
            // Drops the slash before the backslashes, so "/\\server\share" becomes
            // "\\server\share" and then "//server/share" after the replace below.
            path = path.substring(1);
         }
         // This will ensure that a single separator convention ("/") is used.
         // On Windows paths with both "/" and "\" are allowed but Linux convention uses "/".
         // We need to have an OS independent way to detect if a path is a local or UNC path.
         // Both "/" and "\" can be used on windows to define shares but we cannot compare two paths
         // to see if they are the same if the UNC paths are specified once using "/" and once with "\".
         path = path.replace("\\", "/");
         try {
            return new URI(fileUri.getScheme(), path, fileUri.getFragment()).getPath();
         } catch (URISyntaxException e) {
            throw new RuntimeException("Unable to normalize URI " + fileUri, e);
         }
      }
      // Local paths only get their separators replaced, so "/C:/lib\sub" becomes "/C:/lib/sub".
      return path.replace("\\", "/");
   }
}
