/*
 * Exposes the vCenter's list of OVF export flags as a property on VMs and vApps. getOvfExportFlags
 * fetches the list from the ExportFlag service on each call and returns it as an array.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.ExportFlag;
import com.vmware.vcenter.ovf.ExportFlagTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider bean that provides the OVF export flags for VMs and vApps.
 */
public class ProvisioningContentLibraryPropertyProvider implements
      PropertyProviderBean {
   private static final Log _logger = LogFactory
         .getLog(ProvisioningContentLibraryPropertyProvider.class);
   private ExportFlag _exportFlag;

   /*
    * BEAN
    */

   public ProvisioningContentLibraryPropertyProvider(
         ExportFlag exportFlag) {
      _exportFlag = exportFlag;
   }

   /*
    * PROPERTIES
    */

   /**
    * Return a list of export flags supported by the VC
    */
   @type("VirtualMachine,VirtualApp")
   public ExportFlagTypes.Info[] getOvfExportFlags(
         ManagedObjectReference objRef) throws Exception {
      try {
         // The list does not depend on objRef, so every VM and vApp gets the same flags.
         List<ExportFlagTypes.Info> exportFlags = _exportFlag.list();
         return exportFlags.toArray(new ExportFlagTypes.Info[exportFlags
                                                            .size()]);
      } catch (Exception e) {
         _logger.error("exception in getOvfExportFlags", e);
         // The exception is logged and rethrown unchanged, so the caller still sees the failure.
         throw e;
      }
   }
}
