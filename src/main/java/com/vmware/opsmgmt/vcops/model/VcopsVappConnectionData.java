/*
 * Data object for reaching one vCOPS vApp: its two URLs, uiVmIp, vApp name, server GUID and power
 * state.
 */
package com.vmware.opsmgmt.vcops.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class VcopsVappConnectionData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String vCopsURL;

   public String vCopsAdminURL;

   public String uiVmIp;

   public String vAppName;

   public String serverGuid;

   public boolean isVappPoweredOn;

   /**
    * Starts all strings empty and the vApp as powered off.
    */
   public VcopsVappConnectionData() {
      vCopsURL = "";
      vCopsAdminURL = "";
      uiVmIp = "";
      vAppName = "";
      serverGuid = "";
      isVappPoweredOn = false;
   }
}
