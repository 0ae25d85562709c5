package com.vmware.vim.zeppelin.cr.fs.util;

import com.vmware.vim.zeppelin.cr.exception.CRInvalidNodePathException;
import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.node.CRNode;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.channels.FileLock;
import java.util.Scanner;

public class Utils {
   private static final char escapeChar = '%';

   /**
    * Asserts that the provided object is not null
    *
    * @param arg the object to assert
    * @param argName the name of the object. Will be used in error messages.
    * @throws IllegalArgumentException if the provided argument is null
    */
   public static void assertArgNotNull(Object arg, String argName)
   {
      if (arg == null) {
         throw new IllegalArgumentException("The '" + argName + "' argument should not be null.");
      }
   }
   /**
    * Asserts that the provided string is not blank string
    *
    * @param arg the string to assert
    * @param argName the name of the string argument. Will be used in error messages.
    * @throws IllegalArgumentException if the provided argument is blank string
    */
   public static void assertArgNotBlank(String arg, String argName)
   {
      if (StringUtils.isEmpty(arg)) {
         throw new IllegalArgumentException("The '" + argName + "' argument should not be null or empty.");
      }
   }

   /**
    * Convenience method to close <code>closeable</code> hiding all checked exceptions.
    * The method makes sure that the give <code>closeable</code> can be closed even if it was
    * not opened properly.
    * @param closeable
    */
   public static void close(Closeable closeable)
   {
      // Only IOException is swallowed; runtime exceptions from close still propagate.
      try {
         if (closeable != null) {
            closeable.close();
         }
      } catch (IOException e) {
         // ignore
      }
   }

   /**
    * Convenience method to release <code>lock</code> ignoring any IOException, such as
    * one thrown when the channel is closed before the lock is released.
    * @param lock
    */
   public static void releaseLock(FileLock lock) {
      try {
         // Locks that are already released, or whose channel was closed, are skipped because they
         // are no longer valid.
         if (lock != null && lock.isValid()) {
            lock.release();
         }
      } catch (IOException e) {
         // ignore
      }
   }


   /**
    * Asserts the path of a node is valid.
    * @param nodePath
    * @throws CRInvalidNodePathException if the path of the node is blank, does not start
    * with the root node or ends with a path separator
    */
   public static void assertPathIsValid(String nodePath) throws CRInvalidNodePathException {
      // The blank check must come first so the startsWith and endsWith calls below never see null.
      if (StringUtils.isBlank(nodePath)) {
         throw new CRInvalidNodePathException("The node path cannot be null");
      }
      // The root is the only valid path that ends with the root string; any other path must start
      // with it and must not end with it.
      if (CRNode.NODE_ROOT.equals(nodePath) ||
            (nodePath.startsWith(CRNode.NODE_ROOT) && !nodePath.endsWith(CRNode.NODE_ROOT)))
      {
         return; // Path is valid, nothing else to do
      } else {
         throw new CRInvalidNodePathException(
               "Node path should start with root node and cannot end with path separator: " + nodePath);
      }
   }

   /**
    * Calculates and returns the path of a node as specified in CRNode class.
    * @param rootDir the root directory of the system
    * @param file the file representing the directory that this node uses
    * @return the relative path of the node with respect to the root dir
    */
   public static String getNodePath(File rootDir, File file) {
      String repoRootPath = rootDir.getAbsolutePath();
      String filePath = file.getAbsolutePath();
      String nodePath = null;

      // A file outside rootDir leaves nodePath null, and null is returned.
      if (filePath.equals(repoRootPath) || filePath.startsWith(repoRootPath + File.separator)){
         nodePath = filePath.substring(repoRootPath.length());
         if (StringUtils.isEmpty(nodePath)) {
            nodePath = CRNode.NODE_ROOT;
         } else {
            // Platform separators are converted so node paths look the same on every OS.
            nodePath = nodePath.replace(System.getProperty("file.separator"), CRNode.NODE_PATH_SEPARATOR);
            // Remove the separator at the end
            if (nodePath.endsWith(CRNode.NODE_PATH_SEPARATOR)) {
               nodePath = nodePath.substring(0, nodePath.length()-1);
            }
         }
      }

      return nodePath;
   }

   /**
    * Transforms nodePath and name to full path to the given node.
    * (Full path includes parent nodes to the root.)
    * @param nodePath
    * @param name
    * @return formed full path for a node given nodePath and name
    */
   public static String appendNameToNodePath(String nodePath, String name) {
      if (StringUtils.isBlank(name)) {
         if (nodePath.endsWith(CRNode.NODE_PATH_SEPARATOR)) {
            nodePath = nodePath.substring(0, nodePath.length() - 1);
         }
         return nodePath;
      }
      // Only one separator is removed from each end of name; any further ones stay in the result.
      if (name.startsWith(CRNode.NODE_PATH_SEPARATOR)) {
         name = name.substring(1);
      }
      if (name.endsWith(CRNode.NODE_PATH_SEPARATOR)) {
         name = name.substring(0, name.length() - 1);
      }

      StringBuilder sb = new StringBuilder();
      // A blank nodePath makes the name a direct child of the root.
      if (StringUtils.isBlank(nodePath)) {
         sb.append(CRNode.NODE_ROOT);
      } else {
         sb.append(nodePath);
         if (!nodePath.endsWith(CRNode.NODE_PATH_SEPARATOR)) {
            sb.append(CRNode.NODE_PATH_SEPARATOR);
         }
      }
      sb.append(name);
      return sb.toString();
   }

   /**
    * @param ch
    * @return true is the char is forbidden in node file name on any supported OS,
    * false otherwise.
    */
   static boolean isCharForbiddenInNodeFileNames(char ch) {
      return (ch < 0x20 || ch >= 0x7F
            // Characters forbidden in file names on at least one supported OS
            || ch == '\\' || ch == '/' || ch == ':' || ch == '*' || ch == '?' || ch == '"'
            || ch == '<' || ch == '>' || ch == '|');
   }

   static boolean charShouldBeEscapedInFileNames(char ch) {
      return (isCharForbiddenInNodeFileNames(ch) ||
            // From here on are chars that must always be escaped
            ch == escapeChar
            );
   }

   /**
    * We escape unicode characters that are really special to the file system
    * and to shell in the same way as special characters. By unicode character we
    * mean a value that can be represented in 16 bits.
    * The resultant string will have at most 5 times bigger length.
    *
    * @param fileName
    * @return the escaped file name
    */
   public static String escapeFileName(String fileName) {
      // Blank input, including whitespace-only names, yields an empty string rather than an
      // escaped one.
      if (StringUtils.isBlank(fileName)) {
         return "";
      }

      boolean fileNameIsSpecialDirName = ".".equals(fileName) || "..".equals(fileName);

      final int len = fileName.length();
      StringBuilder sb = new StringBuilder(len);

      for (int i = 0; i < len; i++) {
         char ch = fileName.charAt(i);

         // The condition matches charShouldBeEscapedInFileNames plus the leading-dot case, so a
         // change to one should be mirrored in the other. Every non-ASCII char is escaped because
         // the range check rejects anything at or above 0x7F.
         if (isCharForbiddenInNodeFileNames(ch)
             || (fileNameIsSpecialDirName && i == 0) // No need to check the next char as there are no 3 dots in a row
             || ch == escapeChar)
         {
            sb.append(escapeChar);
            // Follow the escape char with 4 hex digits
            String code = StringUtils.leftPad(Integer.toHexString(ch), 4, '0');
            sb.append(code);
         } else {
            sb.append(ch);
         }
      }

      // The limit applies after escaping: 51 escaped chars make 255 and pass, but 52 make 260 and
      // are rejected.
      if (sb.length() > 255) {
         // Escaped file names should fit in 255 characters
         throw new IllegalArgumentException("Escaped string name is too long");
      }


      return sb.toString();
   }

   public static String unescapeFileName(String fileName) {
      if (StringUtils.isBlank(fileName)) {
         return "";
      }

      final int len = fileName.length();
      StringBuilder sb = new StringBuilder(len);

      for (int i = 0; i < len; i++) {
         char ch = fileName.charAt(i);
         if (ch == escapeChar) {
            // Four hex digits must follow the escape char. For "%004" (length 4) i is 0, 0 >= 0,
            // so it throws. For "%0041" it decodes to 'A'.
            if (i >= len-4) {
               throw new IllegalArgumentException(
                     "Incomplete escape sequence at the end. Cannot unescape string: " + fileName);
            }
            String code = fileName.substring(i+1, i+5);
            // Codes may exceed the signed 16-bit range, so parse as int
            sb.append((char) Integer.parseInt(code, 16));
            i += 4;
         } else {
            sb.append(ch);
         }
      }

      return sb.toString();
   }

   /**
    * Throws CRRuntimeException if the provided file name is invalid
    * on any supported OS.
    *
    * For example the following file names are invalid:
    * <ul>
    * <li>blank file names</li>
    * <li>file names that contain invalid characters on any supported OS</li>
    * <li>special directory names like '.' and '..'</li>
    * </ul>
    * @param fileName
    *
    * @throws CRRuntimeException
    */
   public static void assertFileNameIsValid(String fileName) {
      // File name max length should be 255. If needed, we can add this check
      // Note, though, that files may be prefixed in the file system,
      // so the real limit may be lower than 255.

      String errorMsg = null;

      if (StringUtils.isBlank(fileName)) {
         errorMsg = "Blank file name";
      } else if (".".equals(fileName) || "..".equals(fileName)) {
         errorMsg = "File name is a special directory name: " + fileName;
      } else {
         final int len = fileName.length();
         for (int i = 0; i < len; i++) {
            char ch = fileName.charAt(i);
            // Only the first offending char is reported, with its 0-based position.
            if (isCharForbiddenInNodeFileNames(ch)) {
               errorMsg = "Invalid character in file name at position " + i + ": " + fileName;
               break;
            }
         }
      }

      if (errorMsg != null) {
         throw new CRRuntimeException("Invalid file name. " + errorMsg);
      }
   }

   private static String escapeOrUnescapeNodePath(String nodePath, boolean escape) {
      // A null or empty path is rejected here, before split is reached.
      Utils.assertArgNotBlank(nodePath, "filePath");
      if (CRNode.NODE_PATH_SEPARATOR.equals(nodePath)) {
         return nodePath;
      }

      // split treats the separator as a regular expression and drops trailing empty strings, so a
      // trailing separator is lost. A leading separator gives an empty first component, which is
      // appended as nothing so the result keeps the leading separator.
      String[] components = nodePath.split(CRNode.NODE_PATH_SEPARATOR);
      StringBuilder sb = new StringBuilder();
      int total = components.length;
      for (int i=0; i<total; i++) {
         String component = components[i];
         if (i>0) {
            sb.append(CRNode.NODE_PATH_SEPARATOR);
         }

         if (!StringUtils.isBlank(component)) {
            if (escape) {
               sb.append(Utils.escapeFileName(component));
            } else {
               sb.append(Utils.unescapeFileName(component));
            }
         }
      }
      return sb.toString();
   }

   public static String escapeNodePath(String nodePath) {
      return escapeOrUnescapeNodePath(nodePath, true);
   }

   public static String unescapeNodePath(String nodePath) {
      return escapeOrUnescapeNodePath(nodePath, false);
   }


   /**
    * Throws CRRuntimeException if the provided file path is invalid
    * (according to what Zeppelin supports)
    *
    * For example the following file names are invalid:
    * <ul>
    * <li>blank file paths</li>
    * <li>file paths that contain invalid characters on any supported OS</li>
    * <li>file paths that contain special directory names like '.' and '..'</li>
    * </ul>
    * @param path
    *
    * @throws CRRuntimeException
    */
   public static void assertFilePathIsValid(String path) {
      if (StringUtils.isBlank(path)) {
         throw new CRRuntimeException("Blank path");
      } else if (CRNode.NODE_ROOT.equals(path)) {
         return;
      }

      // Walk through all components
      Scanner sc = new Scanner(path);
      sc.useDelimiter(CRNode.NODE_PATH_SEPARATOR);
      while (sc.hasNext()) {
         String component = sc.next();
         // Each component must pass assertFileNameIsValid, so "." and ".." components and
         // forbidden chars are rejected.
         assertFileNameIsValid(component);
      }
   }

   public static String getParentNodePath(String nodePath) {
      assertPathIsValid(nodePath);
      if (CRNode.NODE_ROOT.equals(nodePath)) {
         return null;
      }

      int idx = nodePath.lastIndexOf(CRNode.NODE_PATH_SEPARATOR);
      // An index of 0 means the only separator is the leading one, so the parent is the root.
      if (idx == 0) { // Child of root
         return CRNode.NODE_ROOT;
      } else if (idx > 0) {
         return nodePath.substring(0, idx);
      } else {
         throw new CRInvalidNodePathException("Node paths should contain at least one path separator");
      }
   }

   public static String getNodeName(String nodePath) {
      assertPathIsValid(nodePath);
      if (CRNode.NODE_ROOT.equals(nodePath)) {
         return CRNode.NODE_ROOT;
      }

      // Without a separator lastIndexOf gives -1, and substring(0) returns the whole path.
      int idx = nodePath.lastIndexOf(CRNode.NODE_PATH_SEPARATOR);
      return nodePath.substring(idx+1);
   }


   public static String getStackTraceAsString(Throwable t) {
      // A null throwable gives null, not an empty string.
      if (t == null) {
         return null;
      }

      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      return sw.toString();
   }

   public static CRFileData buildFileData(String data) {
      // getBytes uses the platform default charset, so the bytes depend on where this runs.
      return new CRFileData(data.getBytes());
   }
}
