package com.vmware.vdi.desktoptracker;

/**
 * Generic notifier of status changes of system items. This interface is used by
 * consumers of Desktop Tracker information.
 */
public interface INotify {

   /**
    * Event fired every time the status of a machine changes.
    *
    * @param updatedMachine
    *           machine information retrieved and transformed in PoolInformation
    *           format.
    */
   void updateMachine(MachineInformation updatedMachine);

   /**
    * Event fired every time the system removes a machine from an existing pool
    * it tracks.
    *
    * @param machine
    *           machine deleted.
    */
   void deleteMachine(MachineInformation machine);

   /**
    * Event fired every time the status of a pool changes.
    *
    * @param poolInfo
    *           updated data on the pool.
    */
   void updatePool(PoolInformation poolInfo);

   /**
    * Event fired every time the system removes a pool it tracks.
    *
    * @param poolInfo
    *           the pool to remove.
    */
   void deletePool(PoolInformation poolInfo);

   /**
    * Called by Desktop Tracker when it starts re-syncing its internal state.
    */
   void syncStarted();

   /**
    * Called by Desktop Tracker when it ends syncing its internal state.
    */
   void syncDone();

}
