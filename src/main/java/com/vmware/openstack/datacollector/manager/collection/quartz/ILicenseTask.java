/*
 * Single-method contract for the work that a scheduled Quartz job runs.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz;

public interface ILicenseTask {

   public void execute();
}
