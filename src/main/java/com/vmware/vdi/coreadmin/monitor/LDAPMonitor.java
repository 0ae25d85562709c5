package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;

/**
 * Always reports healthy. The broker name passed to the constructor is not kept, and the property
 * bag has no attributes.
 */
public class LDAPMonitor implements Monitor {


   /**
    * C'tor (empty implementation)
    */
   public LDAPMonitor(String brokerName) {
   }

   
   
   /**
    * Checks the health of the LDAP system.
    * @return Always true.
    */
   public boolean isAlive() {
      return true;
   } 
   
   public static List<String> getAllLDAPMonitorIdentities() {
      return null;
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
