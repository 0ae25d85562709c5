/*
 * Builds an OVF export source descriptor from a managed object reference, storing its global CIS
 * id in the VM or vApp field that matches its type. Any other type gets IllegalArgumentException.
 */
package com.vmware.vsphere.client.provisioning.util;

import com.vmware.vcenter.ovf.ExportSessionTypes;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

/**
 * Utility methods for OvfExport session.
 */
public class OvfExportSessionUtil {
   public static ExportSessionTypes.SourceInfo getSourceInfo(ManagedObjectReference entity) {
      ExportSessionTypes.SourceInfo result = new ExportSessionTypes.SourceInfo();

      // The id is computed before the type check, so it is built from the reference's own server
      // GUID for either type.
      String objId = CisIdConverter.toGlobalCisId(entity, entity.getServerGuid());
      if (ManagedObjectUtil.isOfType(entity, VirtualMachine.class)) {
         result.setVmId(objId);
      } else if (ManagedObjectUtil.isOfType(entity, VirtualApp.class)) {
         result.setVappId(objId);
      } else {
         throw new IllegalArgumentException("Bad object: " + entity.getType());
      }
      return result;
   }
}
