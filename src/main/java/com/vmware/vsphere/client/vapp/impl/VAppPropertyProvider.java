/*
 * Supplies two computed properties for VirtualApp objects to the data query layer: IP pool data,
 * delegated to VAppConfig, and the contents of each OVF section in the vApp configuration, styled
 * for display.
 */
package com.vmware.vsphere.client.vapp.impl;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.common.util.OvfUtil;
import com.vmware.vsphere.client.common.vapp.VAppIpPoolData;

public class VAppPropertyProvider implements PropertyProviderBean {

   private DataService _dataService;
   
   public VAppPropertyProvider(final DataService dataService) {
      this._dataService = dataService;
   }
   
   /**
    * Resolution is left to VAppConfig, using this provider's data service.
    */
   @type("VirtualApp")
   public VAppIpPoolData getIpPoolData(ManagedObjectReference vAppRef) throws Exception {
      return VAppConfig.getIpPoolData(vAppRef, _dataService);
   }
   
   @type("VirtualApp")
   public String[] getUnrecognizedOvfSections(ManagedObjectReference vAppRef) throws Exception {
      VirtualApp virtualApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
      VAppConfigInfo vAppConfig = virtualApp.getVAppConfig();
      // Null, not an empty array, is returned when the vApp has no configuration or no OVF
      // sections.
      if (vAppConfig == null) {
         return null;
      }
      
      OvfSectionInfo[] ovfSectionInfoArr = vAppConfig.getOvfSection();
      if (ovfSectionInfoArr == null) {
         return null;
      }
      
      // One output entry per section in the same order; for example, three sections give a
      // three-element array of styled contents.
      String[] results = new String[ovfSectionInfoArr.length];
      for (int index = 0; index < ovfSectionInfoArr.length; index++) {
         String ovfSection = ovfSectionInfoArr[index].getContents();
         results[index] = OvfUtil.styleOvfSection(ovfSection);
      }
      return results;
   }
      
}
