package com.vmware.openstack.apitypes;

import java.util.List;

/** The transport scopes and switches the network manager holds. */
public class NsxvValidatorResult implements ValidatorResult {
   private List<VdnScope> vdnScopes;
   private List<VdnSwitch> vdnSwitches;

   public List<VdnScope> getVdnScopes() {
      return vdnScopes;
   }

   public void setVdnScopes(List<VdnScope> vdnScopes) {
      this.vdnScopes = vdnScopes;
   }

   public List<VdnSwitch> getVdnSwitches() {
      return vdnSwitches;
   }

   public void setVdnSwitches(List<VdnSwitch> vdnSwitches) {
      this.vdnSwitches = vdnSwitches;
   }
}
