/*
 * Subclass of BrokerException that adds no state; only its type tells it apart.
 */
package com.vmware.vdi.broker;

public class UnlicensedLaunchException
   extends BrokerException {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public UnlicensedLaunchException() {
      // empty.
   }

}
