/*
 * Configures the generic enable-service listener for the "ceilometer" service, which toggles the
 * "ceilometer_enabled" cluster attribute.
 */
package com.vmware.openstack.service.job;

public class EnableCeilometerJobExecutionListener extends EnableServiceJobExecutionListener {

   public EnableCeilometerJobExecutionListener() {
      super("ceilometer", "ceilometer_enabled");
   }

}
