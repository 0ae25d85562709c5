package com.vmware.vsphere.client.libraryItem.model;

/**
 * Enumeration of possible file types
 */
public enum FileType {
   OVF, ISO, UNKNOWN;

   /**
    * Factory method which create the FileType enum from its string representation
    * @param extension the string representation of the enum
    * @return the FileType enum
    */
   public static FileType fromExtension(String extension) {
      // Matching ignores case; null or a dotted form such as ".ovf" returns UNKNOWN.
      if ("ovf".equalsIgnoreCase(extension)) {
         return OVF;
      } else if ("iso".equalsIgnoreCase(extension)) {
         return ISO;
      }
      return UNKNOWN;
   }
}
