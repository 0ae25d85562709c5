/*
 * Bundles three remediation settings into one mutable data object: a guest rollback option, a host
 * schedule option and an array of host upgrade options. The full constructor sets all three at
 * once, while the no-argument constructor leaves each null for the setters to fill. toString
 * builds a multi-line text form of these fields, then appends the superclass's own text after an
 * "inherited from" line.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.ConfigSpec;
import com.vmware.vim.binding.integrity.GuestRemediationRollbackOption;
import com.vmware.vim.binding.integrity.HostRemediationScheduleOption;
import com.vmware.vim.binding.integrity.HostUpgradeOptionManager;

public class ConfigSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ConfigSpec {
   private static final long serialVersionUID = 1L;
   
   private GuestRemediationRollbackOption guestRemediationRollbackOption;
   private HostRemediationScheduleOption hostRemediationScheduleOption;
   private HostUpgradeOptionManager.Options[] hostUpgradeOptions;
   
   public ConfigSpecImpl() {
      /* default constructor */
   }
   /**
    * Each argument is stored as passed, with no null checks; the options array is shared with the
    * caller, not copied.
    */
   public ConfigSpecImpl(final GuestRemediationRollbackOption guestRemediationRollbackOption, final HostRemediationScheduleOption hostRemediationScheduleOption, final HostUpgradeOptionManager.Options[] hostUpgradeOptions) {
      this.guestRemediationRollbackOption = guestRemediationRollbackOption;
      this.hostRemediationScheduleOption = hostRemediationScheduleOption;
      this.hostUpgradeOptions = hostUpgradeOptions;
   }
   public GuestRemediationRollbackOption getGuestRemediationRollbackOption() {
      return this.guestRemediationRollbackOption;
   }
   public void setGuestRemediationRollbackOption(final GuestRemediationRollbackOption guestRemediationRollbackOption) {
      this.guestRemediationRollbackOption = guestRemediationRollbackOption;
      
   }
   public HostRemediationScheduleOption getHostRemediationScheduleOption() {
      return this.hostRemediationScheduleOption;
   }
   public void setHostRemediationScheduleOption(final HostRemediationScheduleOption hostRemediationScheduleOption) {
      this.hostRemediationScheduleOption = hostRemediationScheduleOption;
      
   }
   public HostUpgradeOptionManager.Options[] getHostUpgradeOptions() {
      return this.hostUpgradeOptions;
   }
   public void setHostUpgradeOptions(final HostUpgradeOptionManager.Options[] hostUpgradeOptions) {
      this.hostUpgradeOptions = hostUpgradeOptions;
      
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.integrity.ConfigSpecImpl").append(":\n");
      objString.append("guestRemediationRollbackOption").append(" = ");
      // Referenced option objects are printed as class name, '@' and their hashCode in hex, never
      // through their own toString; for example a hashCode of 255 appears as @ff, and null prints
      // literally as null.
      if (guestRemediationRollbackOption == null) {
         objString.append("null");
      } else {
         objString.append(guestRemediationRollbackOption.getClass().getName()).append('@').append(Integer.toHexString(guestRemediationRollbackOption.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostRemediationScheduleOption").append(" = ");
      if (hostRemediationScheduleOption == null) {
         objString.append("null");
      } else {
         objString.append(hostRemediationScheduleOption.getClass().getName()).append('@').append(Integer.toHexString(hostRemediationScheduleOption.hashCode()));
      }
      objString.append(",\n");
      objString.append("hostUpgradeOptions").append(" = ");
      // The upgrade options array is appended as an object, so it shows its default type-and-hash
      // form rather than its elements.
      objString.append(hostUpgradeOptions).append("\ninherited from ");
      // The superclass text comes last, so this class's fields always precede the inherited ones
      // in the output.
      objString.append(super.toString());

      return objString.toString();
   }

}
