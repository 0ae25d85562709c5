package com.vmware.vdi.desktoptracker;

/**
 * Defines the generic capabilities used
 * to communicate with vm controlling agents
 * 
 *
 */
public interface IVMControlProvider {

   /**
    * Collection of calls to be send
    * to the different vm control agents
    * to perform various required lifecycle tasks.
    */

   public abstract void powerOnVm(String vmid, String vcid, boolean restartOn);
   /**
    * These three address a VM by a VM id plus a vCenter id. The methods below address the machine
    * by a user id and may throw.
    */
   public abstract void suspendVm(String vmid, String vcid, boolean restartOn);
   public abstract void powerOffVm(String vmid, String vcid, boolean restartOn);
   public abstract void resetVm(String userId, boolean resetDesktopMode) throws Exception;
   public abstract void restartVm(String userId, boolean restartAfterFailure) throws Exception;
   public abstract void rebuildVm(String userId, boolean vmIsMissing) throws Exception;
   public abstract void resyncVm(String userId, boolean resyncTools) throws Exception;
   public abstract void shutdownVm(String userId, boolean resyncTools) throws Exception;
}
