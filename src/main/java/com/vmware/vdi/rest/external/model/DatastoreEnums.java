package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Enums related to datastores and their use by desktop pools and farms.
 */
public final class DatastoreEnums {

   private DatastoreEnums() {
   }

   /** Source or provisioning type of the machines that use a datastore. */
   public enum Source {
      @ApiEnum("Instant clone machines.")
      INSTANT_CLONE,

      @ApiEnum("Full clone machines.")
      FULL_CLONE
   }

   /** User assignment of the desktop pool or farm that uses a datastore. */
   public enum UserAssignment {
      @ApiEnum("A user is assigned to one machine and returns to it at each login.")
      DEDICATED,

      @ApiEnum("A user gets any machine of the pool at each login.")
      FLOATING
   }

   /** File system type of a datastore, as the management server's datastore summary names it. */
   public enum DatastoreFileSystemType {
      @ApiEnum("vSAN datastore.")
      VSAN
   }
}
