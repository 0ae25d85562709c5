/*
 * Static helpers that read a vApp's IP pool data and push a new vApp configuration, each resolving
 * the reference to its managed object first.
 */
package com.vmware.vsphere.client.vapp.impl;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.common.util.IpPoolUtil;
import com.vmware.vsphere.client.common.vapp.VAppIpPoolData;

public class VAppConfig {

   public static VAppIpPoolData getIpPoolData(ManagedObjectReference vAppRef, DataService dataService)
         throws Exception {

      VirtualApp virtualApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
      // Pool data is derived from the networks the vApp is attached to, looked up through the
      // supplied data service.
      return IpPoolUtil.getIpPoolData(virtualApp.getNetwork(), dataService);
   }
   
   public static OperationResult update(ManagedObjectReference vAppRef, VAppConfigSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vAppRef;
      
      // Failures are not thrown; the fault is stored in the result, which still names the vApp as
      // its entity.
      try {
         VirtualApp vApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
         vApp.updateVAppConfig(spec);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result;
   }

}
