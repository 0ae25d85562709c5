/*
 * Registers the base self-handling behaviour under the handler name "Sched".
 */
package com.vmware.vtop.data.impl.inh;

public class SchedNameHandler extends SelfNameHandler {

   @Override
   public String getHandlerName() {
      return "Sched";
   }

}
