package com.vmware.srm.client.infrastructure.utils;

import com.vmware.vim.binding.vim.host.DatastoreBrowser;

import java.net.URLDecoder;

import org.apache.commons.lang.StringUtils;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Datastore paths ("[datastore name] folder/file").
 */
public final class DatastorePathUtil {
   private static final Pattern DATASTORE_PATH = Pattern.compile("^\\[([^\\]]*)\\](.*)$", Pattern.DOTALL);

   private DatastorePathUtil() {
   }

   /**
    * Search results name their datastore with special characters escaped as %xx (a '/' as %2f);
    * this puts the plain name back into each result's folder path.
    */
   public static void unescapeDatastoreNameInSearchResults(DatastoreBrowser.SearchResults[] results) {
      if (results == null) {
         return;
      }
      for (DatastoreBrowser.SearchResults result : results) {
         if (result != null && result.getFolderPath() != null) {
            result.setFolderPath(unescapeDatastoreName(result.getFolderPath()));
         }
      }
   }

   /** "ds" of "[ds] dir/file"; null for a path without a datastore. */
   public static String getDatastore(String datastorePath) {
      Matcher m = DATASTORE_PATH.matcher(datastorePath);
      return m.matches() ? m.group(1) : null;
   }

   /** "dir/file" of "[ds] dir/file". */
   public static String getPath(String datastorePath) {
      Matcher m = DATASTORE_PATH.matcher(datastorePath);
      return (m.matches() ? m.group(2) : datastorePath).trim();
   }

   /** "dir" of "[ds] dir/file" ("" for a file at the datastore's root). */
   public static String getDirectory(String datastorePath) {
      String path = getPath(datastorePath);
      int slash = path.lastIndexOf('/');
      return slash < 0 ? "" : path.substring(0, slash);
   }

   /** "file" of "[ds] dir/file". */
   public static String getFilename(String datastorePath) {
      String path = getPath(datastorePath);
      return path.substring(path.lastIndexOf('/') + 1);
   }

   /** "[ds] path", or "[ds]" without a path. */
   public static String constructPath(String datastoreName, String path) {
      return StringUtils.isEmpty(path) ? "[" + datastoreName + "]" : "[" + datastoreName + "] " + path;
   }

   /** The path put on the datastore of that name. */
   public static String prefixWithDatastoreName(String datastoreName, String path) {
      return constructPath(datastoreName, path);
   }

   /** The path with the datastore name between its brackets unescaped. */
   public static String unescapeDatastoreName(String datastorePath) {
      Matcher m = DATASTORE_PATH.matcher(datastorePath);
      if (!m.matches() || m.group(1).indexOf('%') < 0) {
         return datastorePath;
      }
      String name = URLDecoder.decode(m.group(1).replace("+", "%2b"), StandardCharsets.UTF_8);
      return "[" + name + "]" + m.group(2);
   }
}
