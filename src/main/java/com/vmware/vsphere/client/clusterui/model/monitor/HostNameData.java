package com.vmware.vsphere.client.clusterui.model.monitor;

import java.util.Objects;

import com.vmware.cis.data.model.QueryBinding;

/**
 * A host's name (and icon) as the DRS monitor views name their targets. The bound properties are
 * those of {@link com.vmware.vsphere.client.clusterui.model.configuration.HostNameData}, which this
 * class joins rather than repeats; it adds the {@link TargetNameData} view and value equality on
 * the host's reference (provider) and name.
 */
@QueryBinding("HostSystem")
public class HostNameData
      extends com.vmware.vsphere.client.clusterui.model.configuration.HostNameData
      implements TargetNameData {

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
      HostNameData that = (HostNameData) o;
      return Objects.equals(provider, that.provider) && Objects.equals(name, that.name);
   }

   @Override
   public int hashCode() {
      return 31 * Objects.hashCode(provider) + Objects.hashCode(name);
   }
}
