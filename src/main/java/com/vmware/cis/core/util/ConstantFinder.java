package com.vmware.cis.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * A utility class to get a constant string literal.
 */
public class ConstantFinder {

   private static final String CONSTANTS_PROP = "JavaString.constants";

   /**
    * Returns the constant <c>constantName</c>
    * Requires the caller class name. Will not work if you pass in null for callerClsName.
    */
   public static String getQuery(final String constantName, final String callerClsName,
            final String constantsFile) {

      // Extract the package name of the caller
      int index = callerClsName.lastIndexOf(".");
      String resourceName = "";
      // An index of 0 or less means a default-package caller (or a leading dot), so the file is
      // looked up at the classpath root.
      if (index > 0) {
         // construct resource path name. for package con.vmware.cdb the resource path is:
         // con/vmware/cdb/JavaString.constants
         resourceName = callerClsName.substring(0, index);
         resourceName = resourceName.replace('.', '/');
         resourceName = resourceName + "/" + constantsFile;
      } else {
         // constant file in the project directory.
         resourceName = constantsFile;
      }

      // The resource is resolved through ConstantFinder's class loader, not the caller's, so it
      // must be visible to that loader.
      InputStream in = ConstantFinder.class.getClassLoader().getResourceAsStream(resourceName);

      // throwException always throws, so in is never null past this point.
      if (in == null) {
         throwException(constantName, resourceName);
      }

      ByteArrayOutputStream bout = new ByteArrayOutputStream();

      final byte[] buf = new byte[512];
      int len;
      try {
         while ((len = in.read(buf)) > 0) {
            bout.write(buf, 0, len);
         }
      } catch (IOException e) {
         // A read failure returns null instead of throwing, so callers must handle null.
         return null;
      } finally {
         try {
            in.close();
         } catch (IOException e) {
            // the content has already been read or the read failed; nothing more to do
         }
      }

      String queries = null;
      try {
         queries = bout.toString("UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException("UTF-8 encoding is not supported", e);
      }
      // The value is the text between the first and second <name> markers; for example,
      // "x<Q>body<Q>y" gives "body". split treats the pattern as a regex, so metacharacters in the
      // name change the match. Trailing empty pieces are dropped, so "x<Q>" yields one piece and
      // throws.
      String[] strs = queries.split(String.format("<%s>", constantName));
      if (strs.length < 2) {
         throwException(constantName, resourceName);
      }
      return strs[1];
   }

   /**
    * Returns the constant <c>constantName</c>
    */
   public static String getQuery(final String constantName) {
      // The following code will extract the currently executing class.
      Throwable t = new Throwable();
      // Frame 1 is the direct caller of this method. Calling it through another helper would
      // resolve that helper's package instead.
      StackTraceElement methodCaller = t.getStackTrace()[1];
      String callerClsName = methodCaller.getClassName();

      return getQuery(constantName, callerClsName, CONSTANTS_PROP);
   }

   private static void throwException(String constantName, String resourceName) {
      throw new IllegalArgumentException("Could not find constant " + constantName
               + " . Check if the query exists in file with name " + CONSTANTS_PROP
               + " exists at " + resourceName);
   }
}
