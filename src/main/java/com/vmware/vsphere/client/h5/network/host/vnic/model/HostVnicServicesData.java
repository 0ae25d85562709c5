/*
 * Loads a host's per-stack runtime info with its capability flags and answers whether provisioning
 * or vMotion traffic counts as enabled on the default stack. Both public getters delegate to one
 * search for the runtime entry of the named system stack, so the nested flags must be loaded
 * before either is called.
 */
package com.vmware.vsphere.client.h5.network.host.vnic.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vise.util.ArrayUtil;

@QueryBinding("HostSystem")
public class HostVnicServicesData extends IdentifiableQueryBinding {

   /**
    * transient keeps this array out of Java serialization of the object.
    */
   @Property("HostSystem/runtime/networkRuntimeInfo/netStackInstanceRuntimeInfo")
   public transient RuntimeInfo.NetStackInstanceRuntimeInfo[] netStackInstanceRuntimeInfos;

   @NestedQueryBinding
   public HostVnicFeatures hostVnicFeatures;

   public boolean getIsProvisioningTrafficEnabledForDefaultStack() {
      return isTrafficEnabled(NetStackInstance.SystemStackKey.vSphereProvisioning);
   }

   public boolean getIsVmotionTrafficEnabledForDefaultStack() {
      return isTrafficEnabled(NetStackInstance.SystemStackKey.vmotion);
   }

   /**
    * Scans for the first entry whose key equals the enum constant's name, for example "vmotion",
    * and returns true only when that entry lists no VMkernel NIC keys. Null entries and entries
    * without a key are skipped, and later entries with the same key are never looked at.
    */
   private boolean isTrafficEnabled(NetStackInstance.SystemStackKey systemStackKey) {
      if (hostVnicFeatures.isTcpIpStackSupported
            && !ArrayUtil.isNullOrEmpty(netStackInstanceRuntimeInfos)) {
         for (RuntimeInfo.NetStackInstanceRuntimeInfo netStackInstanceRuntimeInfo : netStackInstanceRuntimeInfos) {
            if (netStackInstanceRuntimeInfo != null
                  && netStackInstanceRuntimeInfo.getNetStackInstanceKey() != null
                  && netStackInstanceRuntimeInfo.getNetStackInstanceKey().equals(systemStackKey.name())) {

               return ArrayUtil.isNullOrEmpty(netStackInstanceRuntimeInfo.vmknicKeys);
            }
         }
      }

      // Traffic counts as enabled when TCP/IP stacks are not supported or the given system
      // stack has no runtime info
      return true;
   }
}
