package com.vmware.openstack.service.job;

/**
 * Job/Step status information updater interface.
 * The Job or step can set progress and record status information.
 *
 */
public interface StatusUpdater {

   /**
    * Update progress of step executed.
    * @param completePer Value in between 0.0 to 1.0.
    */
   void setProgress(double completePer);

}
