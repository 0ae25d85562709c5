package com.vmware.vsphere.client.clusterui.model.monitor;

import java.util.Objects;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

/**
 * A virtual machine's name as the DRS monitor views name their targets; equal by the VM's
 * reference (provider) and name.
 */
@QueryBinding("VirtualMachine")
public class VmNameData extends IdentifiableQueryBinding implements TargetNameData {

   /** The VM's name. */
   @Property("VirtualMachine/name")
   public String name;

   @Override
   public String getName() {
      return name;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      VmNameData that = (VmNameData) o;
      return Objects.equals(provider, that.provider) && Objects.equals(name, that.name);
   }

   @Override
   public int hashCode() {
      return 31 * Objects.hashCode(provider) + Objects.hashCode(name);
   }
}
