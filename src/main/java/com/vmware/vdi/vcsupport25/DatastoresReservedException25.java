package com.vmware.vdi.vcsupport25;

/**
 * No datastore can take a new clone: the free space left is reserved for the growth and power-on
 * of the machines already there, or none of the datastores is reachable.
 */
public class DatastoresReservedException25 extends VmException25 {

   private static final long serialVersionUID = 1L;

   public DatastoresReservedException25(String msg) {
      super(msg);
   }
}
