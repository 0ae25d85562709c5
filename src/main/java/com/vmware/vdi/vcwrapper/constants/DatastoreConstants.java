/*
 * Groups string constants for datastore file-system types and datastore disk types into two nested
 * holder classes, for comparison against these literal values.
 */
package com.vmware.vdi.vcwrapper.constants;

public class DatastoreConstants {
   public static class FileSystemType {
      public static final String VMFS = "VMFS";
      public static final String NFS = "NFS";
      public static final String VSAN = "VSAN";
      public static final String VVOL = "VVOL";
   }

   public static class DatastoreDiskType {
      public static final String SSD = "SSD";
      public static final String NON_SSD = "NON_SSD";
      public static final String UNKNOWN = "UNKNOWN";
      public static final String NON_VMFS = "NON_VMFS";
   }
}
