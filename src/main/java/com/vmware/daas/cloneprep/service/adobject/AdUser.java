package com.vmware.daas.cloneprep.service.adobject;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * A directory user as the service reports it.
 */
@EvdatixDataClass
public class AdUser {
   public enum AccountState {
      ENABLED, DISABLED
   }

   public String       dn;
   public String       cn;
   public String       displayName;
   public String       logonName;
   public String       firstName;
   public String       lastName;
   public AccountState state;
}
