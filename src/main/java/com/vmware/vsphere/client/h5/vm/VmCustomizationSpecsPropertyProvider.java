package com.vmware.vsphere.client.h5.vm;

import com.vmware.vim.binding.vim.CustomizationSpecManager;
import com.vmware.vim.binding.vim.fault.MissingLinuxCustResources;
import com.vmware.vim.binding.vim.fault.MissingWindowsCustResources;
import com.vmware.vim.binding.vim.fault.UncustomizableGuest;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.h5.vm.data.CustomizationSpecData;

/**
 * Property provider for the list of customization specifications existing on a target
 * vCenter. Uses the CustomizationSpecManager API to retrieve the customization list and to
 * check whether the customization resources for the guest are available.
 *
 */
public class VmCustomizationSpecsPropertyProvider implements PropertyProviderBean {
   /**
    * guestId is what checkResources checks, and that check alone decides the compatibility value.
    */
   @type("VirtualMachine")
   public CustomizationSpecData getCustomizationSpecData(final ManagedObjectReference vmRef,
         String guestId) throws Exception {

      assert vmRef != null;

      VcService service = VimSessionUtil.getService(vmRef.getServerGuid());

      CustomizationSpecManager manager = (CustomizationSpecManager) ManagedObjectUtil
            .getManagedObject(service.getServiceContent().getCustomizationSpecManager());

      CustomizationSpecData result = new CustomizationSpecData();
      // This default survives only when checkResources returns without throwing.
      result.compatibility = CustomizationSpecData.CustomizationCompatibility.CUSTOMIZATION_RESOURCES_VALID;

      // Only the three faults below become a compatibility value; any other exception reaches the
      // caller.
      try {
         // this method will throw if Windows/Linux customization pieces are missing
         manager.checkResources(guestId);
         // Reached only after checkResources succeeds, so customizationSpecs stays unset whenever
         // a compatibility problem is recorded.
         result.customizationSpecs = manager.getInfo();
      } catch (MissingWindowsCustResources e) {
         result.compatibility = CustomizationSpecData.CustomizationCompatibility.MISSING_WINDOWS_CUSTOMIZATION;
      } catch (MissingLinuxCustResources e) {
         result.compatibility = CustomizationSpecData.CustomizationCompatibility.MISSING_LINUX_CUSTOMIZATION;
      } catch (UncustomizableGuest e) {
         result.compatibility = CustomizationSpecData.CustomizationCompatibility.UNCUSTOMIZABLE_GUEST;
      }

      return result;
   }
}
