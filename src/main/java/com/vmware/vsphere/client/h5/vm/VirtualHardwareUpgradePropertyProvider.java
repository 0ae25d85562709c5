/*
 * Decides, for a batch of VM references, whether a scheduled virtual hardware upgrade is
 * available. A VM qualifies when at least one config option descriptor supports upgrade and has a
 * key that compares greater than the VM's config.version string. One query fetches the version and
 * descriptors for all VMs together. Answers are keyed by VM reference and then read back in the
 * caller's order, so the output lines up with the input collection.
 */
package com.vmware.vsphere.client.h5.vm;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ArrayUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualHardwareUpgradePropertyProvider {
   private QueryService _queryService;
   static final String CONFIG_VERSION = "config.version";
   static final String OPTION_DESCRIPTORS = "optionDescriptors";

   public VirtualHardwareUpgradePropertyProvider(final QueryServiceFactory queryServiceFactory) {
      // The query service is obtained once at construction and reused for every batch.
      _queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("VirtualMachine/isScheduleVmVirtualHardwareUpgradeAvailable")
   public Collection<Boolean> getIsScheduleVmVirtualHardwareUpgradeAvailable(
         Collection<ManagedObjectReference> objects) {

      List<Boolean> result = new ArrayList<Boolean>(objects.size());

      // @modelKey is selected so each returned item can be matched back to its VM reference.
      ResultSet resultSet = _queryService
            .select("@modelKey", CONFIG_VERSION, OPTION_DESCRIPTORS)
            .from(VirtualMachine.class.getSimpleName())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, objects).fetch();

      Map<ManagedObjectReference, Boolean> propValueMap = new HashMap<ManagedObjectReference, Boolean>(
            resultSet.getItems().size());

      for (ResourceItem resourceItem : resultSet.getItems()) {
         String vmHwVersion = (String) resourceItem.get(CONFIG_VERSION);
         ConfigOptionDescriptor[] optionDescriptors = (ConfigOptionDescriptor[]) resourceItem
               .get(OPTION_DESCRIPTORS);

         boolean isScheduleUpgradeAvailable = false;

         // Determine if there is a HW version in the list of optionDescriptors that is higher than
         // the current HW version and is upgrade supported:
         for ( ConfigOptionDescriptor optionDescriptor : ArrayUtil.toSafe(optionDescriptors,
               ConfigOptionDescriptor.class) ) {

            // available in case one of the optionDescriptors is higher than the VM's HW version
            if ( optionDescriptor.getUpgradeSupported() &&  vmHwVersion.compareTo(optionDescriptor.getKey()) < 0 ) {
               // Keys and versions are compared with String.compareTo, and the first qualifying
               // descriptor ends the search.
               isScheduleUpgradeAvailable = true;
               break;
            }
         }

         // The item key is the VM reference, because @modelKey was queried.
         propValueMap.put((ManagedObjectReference) resourceItem.getKey(), isScheduleUpgradeAvailable);
      }

      // A requested VM missing from the result set gets null in the output, since the map lookup
      // finds nothing.
      for (ManagedObjectReference object : objects) {
         result.add(propValueMap.get(object));
      }
      return result;
   }
}
