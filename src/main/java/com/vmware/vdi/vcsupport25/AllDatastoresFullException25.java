package com.vmware.vdi.vcsupport25;

/**
 * The Class AllDatastoresFullException.
 */
public class AllDatastoresFullException25 extends VmException25 {

   /** The Constant serialVersionUID. */
   private static final long serialVersionUID = 1L;

   /**
    * Instantiates a new all datastores full exception.
    * 
    * @param msg
    *           the msg
    */
   public AllDatastoresFullException25(String msg) {
      // Thrown when no listed datastore reports free space, or the one with the most free space is
      // smaller than the VM's approximate size.
      super(msg);
   }
}
