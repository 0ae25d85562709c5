/*
 * Holds a pod GUID and an isCPAEnabled flag, both fixed at construction, with a name that is
 * always the literal "Common"; the getters only return these values.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.logger.Logger;

public class LMVCommonConfiguration {
    
   private final String cn = "Common";
   private final String podGUID;
   private final boolean isCPAEnabled;
   private static final Logger log = Logger.getLogger(LMVCommonConfiguration.class);
   
   public LMVCommonConfiguration(String podGUID, boolean isCPAEnabled) {
      
      this.podGUID = podGUID;
      this.isCPAEnabled = isCPAEnabled;
   }
   
   public String getCN() {
      return cn;
   }
   
   public String getPodGUID() {
      return podGUID;
   }
   
   public boolean isCPAEnabled() {
      return isCPAEnabled;
   }   
}
