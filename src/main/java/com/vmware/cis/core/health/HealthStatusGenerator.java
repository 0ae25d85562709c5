package com.vmware.cis.core.health;

import java.util.List;
import java.util.concurrent.Callable;

public class HealthStatusGenerator implements Callable<StatusInfo> {

   private List<HealthComponent> _componentList;

   /**
    * Must be set before call(). The order matters, because the last component's code becomes the
    * overall status.
    */
   public void setComponentList(List<HealthComponent> componentList) {
      _componentList = componentList;
   }

   /**
    * Obtains the status of each registered component and returns it.
    *
    * @return StatusInfo having the health status of the CIS components.
    */
   @Override
   public StatusInfo call() throws Exception {

      // A null list fails inside getStatus. Only the code and the messages are copied into the
      // result.
      StatusInfo si = StatusInfo.getStatus(_componentList);
      return new StatusInfo(si.getStatusCode(), si.getMessage());
   }
}
