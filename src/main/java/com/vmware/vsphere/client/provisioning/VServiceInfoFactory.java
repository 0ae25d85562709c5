/*
 * Converts OVF vService parameters into a VServiceInfo whose dependency array mirrors the
 * parameter dependencies one to one, in list order. createVServiceInfo walks the dependency list,
 * and createFromVServiceDependency copies each entry, converts its available providers and works
 * out which provider is bound and with what status.
 */
package com.vmware.vsphere.client.provisioning;

import com.vmware.vcenter.ovf.VServiceDependency;
import com.vmware.vcenter.ovf.VServiceParams;
import com.vmware.vcenter.ovf.VServiceProvider;
import com.vmware.vsphere.client.provisioning.spec.VServiceInfo;
import com.vmware.vsphere.client.provisioning.spec.VirtualServiceBindingStatus;
import com.vmware.vsphere.client.provisioning.spec.VirtualServiceDependency;
import com.vmware.vsphere.client.provisioning.spec.VirtualServiceProvider;

import java.util.List;

public class VServiceInfoFactory {

   /**
    * Create virtual service info for OVF Manager
    *
    * @param vServiceParams
    *           VirtualService information
    *
    */
   public VServiceInfo createVServiceInfo(VServiceParams vServiceParams) {

      VServiceInfo vServiceInfo = new VServiceInfo();

      // Set default
      vServiceInfo.dependencies = new VirtualServiceDependency[0];

      if (vServiceParams == null) {
         return vServiceInfo;
      }

      List<VServiceDependency> dependecyParmList = vServiceParams
            .getDependencies();

      // Sized to the list so that the index i in the loop below fills each slot exactly once.
      vServiceInfo.dependencies = new VirtualServiceDependency[dependecyParmList
            .size()];

      int i = 0;
      for (VServiceDependency dParam : dependecyParmList) {
         vServiceInfo.dependencies[i] = createFromVServiceDependency(dParam);
         i++;
      }

      return vServiceInfo;
   }

   private static VirtualServiceDependency createFromVServiceDependency(
         VServiceDependency dependency) {
      VirtualServiceDependency sDependency = new VirtualServiceDependency();
      sDependency.id = dependency.getId();
      sDependency.name = dependency.getName();
      sDependency.description = dependency.getDescription();
      // The flag is inverted: a required dependency becomes optional = false.
      sDependency.optional = !dependency.getRequired();
      sDependency.providerKey = dependency.getSelectedProviderKey();
      List<VServiceProvider> providerList = dependency
            .getAvailableProviders();
      // A null provider list is treated as empty: the array has length 0 and the dependency comes
      // back with no status or message.
      int providerCount = (providerList == null) ? 0 : providerList.size();
      sDependency.availableProviders = new VirtualServiceProvider[providerCount];
      if (providerList == null) {
         return sDependency;
      }
      int i = 0;
      for (VServiceProvider sp : providerList) {
         sDependency.availableProviders[i] = createFromVServiceProvider(sp);
         // When no provider was pre-selected, the first provider is bound and reported GREEN.
         // After that the status is non-null, so later providers only go through the key match
         // below. For example, providers A and B with no selected key give providerKey A, GREEN
         // and "Success".
         if (sDependency.status == null && sDependency.providerKey == null) {
            sDependency.providerKey = sp.getKey();
            sDependency.status = VirtualServiceBindingStatus.GREEN;
            sDependency.message = "Success";
            i++;
            continue;
         }

         if (sp.getKey().equals(sDependency.providerKey)) {
            VServiceProvider.BindingStatus bindingStatus = sp.getStatus();
            // The status is mapped by enum constant name through valueOf, so both enums must share
            // names. A null binding status leaves the status null. If no provider key matches a
            // pre-selected key, the status and message stay null.
            sDependency.status = (bindingStatus != null) ? VirtualServiceBindingStatus
                  .valueOf(bindingStatus.toString()) : null;
            sDependency.message = sp.getValidationMessage();
         }
         i++;
      }

      return sDependency;
   }

   private static VirtualServiceProvider createFromVServiceProvider(
         VServiceProvider provider) {
      VirtualServiceProvider sProv = new VirtualServiceProvider();
      sProv.key = provider.getKey();
      sProv.name = provider.getName();
      return sProv;
   }

}
