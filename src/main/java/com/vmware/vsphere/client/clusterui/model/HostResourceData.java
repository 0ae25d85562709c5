package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vise.util.FormatUtil;

/**
 * Data class for hosts inside a cluster.
 */
@QueryBinding("HostSystem")
public class HostResourceData extends IdentifiableQueryBinding {

   /**
    * The name of the host.
    */
   @Property("HostSystem/name")
   public String name;

   /**
    * The memory size of the host in bytes.
    */
   @Property("HostSystem/hardware/memorySize")
   public long memorySize;

   /**
    * The cpu frequency per core on the host in Hz.
    */
   @Property("HostSystem/hardware/cpuInfo/hz")
   private long cpuMhz;

   /**
    * The number of cores available on the host.
    */
   @Property("HostSystem/hardware/cpuInfo/numCpuCores")
   private int numCpuCores;

   /**
    * The state of the host.
    */
   @Property("HostSystem/stateLabel")
   public String stateLabel;

   /**
    * The id of an icon that will represent the host.
    */
   @Property("HostSystem/primaryIconId")
   public String iconId;

   /**
    * @return The formatted cpu capacity of the host.
    */
   public String getCpuCapacityText() {
      // The capacity is passed in Hz to match the FormatUtil.Hz unit argument.
      return FormatUtil.getFrequencyFormatted(new Long(getCpuCapacity()), 2,
            FormatUtil.Hz, -1L, true);
   }

   /**
    * @return The cpu cpacity of the host (numCpuCores * cpuPerCoreMhz).
    */
   public long getCpuCapacity() {
      // The per-core value comes from cpuInfo/hz, so this is total Hz: 2,000,000,000 Hz times 8
      // cores gives 16,000,000,000 Hz. The long field keeps the product in long arithmetic.
      return (cpuMhz * numCpuCores);
   }
}
