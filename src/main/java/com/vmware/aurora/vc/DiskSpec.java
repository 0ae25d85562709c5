package com.vmware.aurora.vc;

/**
 * A virtual disk of a VM to make: here how its space is allocated.
 */
public class DiskSpec {

   /** Thin disks take space as written; thick disks take all of it at once. */
   public enum AllocationType {
      THIN, THICK
   }
}
