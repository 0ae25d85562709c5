package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Always reports healthy with no sessions. Its property bag carries no attributes, so callers get
 * nothing to display from it.
 */
public class JMSMonitor implements Monitor {

   /**
    * Checks the health of the JMS system.
    * @return Always true.
    */
   public boolean isAlive() {
      return true;
   }

   /**
    * Gets the total number of current sessions in the JMS system.
    * @return Always 0.
    */
   public int numTotalSessions() {
      return 0;
   }
   
   /**
    * Gets that attribute list with no values.
    * @return An empty property bag.
    */
   @Override
   public PropertyBag toPropertyBag() {
      return new PropertyBag();
   }
}
