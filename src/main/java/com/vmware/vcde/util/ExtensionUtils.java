package com.vmware.vcde.util;

import org.apache.commons.lang3.StringUtils;

public class ExtensionUtils {

   public static final String OVF_FILE_EXTENSION = ".ovf";
   public static final String CERT_FILE_EXTENSION = ".cert";

   /**
    * Get the file extension from the path
    * @param filePath
    * @return the file extension (containing '.') or <code>null</code>, if the file does not have any extension
    */
   public static String getFileExtension(String filePath) {
      // Uses the last dot anywhere in the path: "pkg.tar.ovf" gives ".ovf", and "dir.v1/file"
      // gives ".v1/file". Null or empty input returns null.
      if (StringUtils.isNotEmpty(filePath) && filePath.contains(".")) {
         return filePath.substring(filePath.lastIndexOf("."));
      }
      return null;
   }

   public static boolean isCertificateFile(String fileName) {
      // A null extension never matches, so paths without one return false.
      return CERT_FILE_EXTENSION.equalsIgnoreCase(getFileExtension(fileName));
   }

   public static boolean isOvfFile(String fileName) {
      return OVF_FILE_EXTENSION.equalsIgnoreCase(getFileExtension(fileName));
   }
}
