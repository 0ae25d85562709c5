package com.vmware.vdi.desktoptracker;

public interface IVMControlProvider {

   /**
    * Provides a way for the Desktop Tracker to take power actions on VMs.
    *
    * @param vcGuid
    * @param moid
    * @param checkpoint
    */
   public void powerOnVm(String vcGuid, String moid, boolean checkpoint);

   public void suspendVm(String vcGuid, String moid, boolean checkpoint);

   public void powerOffVm(String vcGuid, String moid, boolean checkpoint);

   /**
    * Unlike the other power actions, reset takes no vCenter GUID and declares a checked Exception.
    */
   public void resetVm(String moid, boolean checkpoint) throws Exception;

   public void garbageCollectSviGroups(String vcGuid) throws Exception;

}
