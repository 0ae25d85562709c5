/*
 * Decides, for a batch of VMs, whether installing or upgrading VMware Tools is available. It is
 * available only when the Tools installer is not mounted and ftRole is absent or at most 1. A
 * single IN query fetches both properties for all VMs. Answers are mapped by VM reference and then
 * emitted in the input order.
 */
package com.vmware.vsphere.client.h5.vm;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VmPropertyProvider {
   private static final String TOOLS_INSTALLER_MOUNTED_PROP = "runtime.toolsInstallerMounted";

   private static final String FT_ROLE_PROP = "ftRole";

   private QueryService _queryService;

   public VmPropertyProvider(final QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("VirtualMachine/isInstallUpgradeVmToolsAvailable")
   public Collection<Boolean> getIsInstallUpgradeVmToolsAvailable(
         Collection<ManagedObjectReference> vmRefs) {

      List<Boolean> result = new ArrayList<Boolean>(vmRefs.size());

      ResultSet resultSet = _queryService
            .select("@modelKey", TOOLS_INSTALLER_MOUNTED_PROP, FT_ROLE_PROP)
            .from(VirtualMachine.class.getSimpleName())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, vmRefs).fetch();
      Map<ManagedObjectReference, Boolean> propValueMap = new HashMap<ManagedObjectReference, Boolean>(
            resultSet.getItems().size());

      for (ResourceItem resourceItem : resultSet.getItems()) {
         // The negation below unboxes this value, so every returned item must carry a value for
         // this property.
         Boolean toolsInstallerMounted = (Boolean) resourceItem.get(TOOLS_INSTALLER_MOUNTED_PROP);
         Integer ftRole = (Integer) resourceItem.get(FT_ROLE_PROP);

         // For example, unmounted with ftRole 2 gives false, and unmounted with no ftRole gives
         // true.
         boolean isInstallUpgradeAvailable = !toolsInstallerMounted
               && (ftRole == null || ftRole <= 1);

         propValueMap.put((ManagedObjectReference) resourceItem.getKey(),
               isInstallUpgradeAvailable);
      }

      // A VM absent from the query result yields null at its position.
      for (ManagedObjectReference vmRef : vmRefs) {
         result.add(propValueMap.get(vmRef));
      }
      return result;
   }

}
