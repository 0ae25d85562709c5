/*
 * Holds one resource pool's counts and reservation figures, filled from the property paths in its
 * annotations. It turns them into localized label/value rows and CPU and memory meters for the
 * summary view. Each count row pairs this pool's own figure with one that includes descendants.
 * The powered-on total is summed in code from per-descendant arrays rather than read as a single
 * property. Meter capacity is derived as available plus used reservation.
 */
package com.vmware.vsphere.client.rp.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.common.model.BaseSummaryData;
import com.vmware.vsphere.client.common.model.ResourceMeterData;
import com.vmware.vsphere.client.commonservice.util.Util;

/**
 * Resource pool summary data.
 */
@QueryBinding("ResourcePool")
public final class ResourcePoolSummaryData extends BaseSummaryData
   implements ResourceMeterData {

   /**
    * Number of VMs and VM Templates that are directly within this resource pool.
    */
   @Property("ResourcePool/normalOrTemplateOrPrimaryFTVM/length")
   private int directVmsCount;

   /**
    * Total number of VMs and Templates within this resource pool
    * including its descendants.
    */
   @Property("ResourcePool/normalOrTemplateOrPrimaryFTDescendantVM/length")
   private int totalVmsCount;
   
   /**
    * Number of Powered On VMs directly within this resource pool.
    */
   @Property("ResourcePool/poweredOnNormalOrPrimaryFTVM/length")
   private int directPoweredOnVmsCount;

   /**
    * Number of Powered On VMs in descendant Resource Pools
    */
   @Relationship("ResourcePool/descendantRp")
   @Property("ResourcePool/poweredOnNormalOrPrimaryFTVM/length")
   private int[] descendantResPoolsPoweredOnVms;
   
   /**
    * Number of Powered On VMs in descendant vApps.
    */
   @Relationship("ResourcePool/descendantVApp")
   @Property("VirtualApp/poweredOnNormalOrPrimaryFTVM/length")
   private int[] descendantVAppsPoweredOnVms;
   
   /**
    * Number of direct child resource pools.
    */
   @Property("ResourcePool/rpsLength")
   private int directResourcePoolsCount;

   /**
    * Total number of descendant child resource pools including its subresource pools, if any.
    */
   @Property("ResourcePool/descendantRp/length")
   private int totalResourcePoolsCount;

   /**
    * Number of direct child vApps.
    */
   @Property("ResourcePool/vAppLength")
   private int directVAppsCount;

   /**
    * Total number of child vApps including sub-vApps, if any.
    */
   @Property("ResourcePool/descendantVApp/length")
   private int totalVAppsCount;

   /**
    * Available CPU Resources
    */
   @Property("ResourcePool/runtime/cpu/unreservedForVm")
   private long cpuAvailableReservationMHz;

   /**
    * Used CPU Resources
    */
   @Property("ResourcePool/runtime/cpu/reservationUsed")
   private long cpuUsedReservationMHz;

   /**
    * Available Memory Resources
    */
   @Property("ResourcePool/runtime/memory/unreservedForVm")
   private long memAvailableReservationB;

   /**
    * Used Memory Resources
    */
   @Property("ResourcePool/runtime/memory/reservationUsed")
   private long memUsedReservationB;

   /**
    * {@inheritDoc}
    */
   @Override
   public LabelValue[] getSummaryItems() {
      // The first row has an empty key, and its value is localized text rather than a number pair.
      // Every later row formats this pool's count beside the total through propValueFormat. The
      // powered-on row's total is computed by getTotalDescendantPoweredOnVmsCount.
      return new LabelValue[] {
            new LabelValue("",
                  ResourceUtil.getString(Util.H5_COMMON_SERVICE_STRINGS,
                        "rpSummary.properties.thisPoolAndDescendantsLabel",
                        ResourcePoolSummaryData.class.getClassLoader())),
            new LabelValue("rpSummary.properties.vmsAndTemplatesLabel",
                  propValueFormat(directVmsCount, totalVmsCount)),
            new LabelValue("rpSummary.properties.poweredOnVmsLabel",
                  propValueFormat(directPoweredOnVmsCount,
                        getTotalDescendantPoweredOnVmsCount())),
            new LabelValue("rpSummary.properties.childResPoolsLabel",
                  propValueFormat(directResourcePoolsCount, totalResourcePoolsCount)),
            new LabelValue("rpSummary.properties.childVAppsLabel",
                  propValueFormat(directVAppsCount, totalVAppsCount))
      };
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResourceMeterData.ResourceMeter[] getResourceMeters() {
      // Free, used and capacity CPU strings share the same formatting arguments, so the three
      // values display in one consistent style.
      String freeCpu = FormatUtil.getFrequencyFormatted(this.cpuAvailableReservationMHz,
            2, FormatUtil.MHz, -1, true);
      String usedCpu = FormatUtil.getFrequencyFormatted(this.cpuUsedReservationMHz, 2,
            FormatUtil.MHz, -1, true);
      // Capacity is not read from the server but is unreserved plus used reservation. For example,
      // 3000 MHz available and 1000 MHz used give 4000 MHz, and the meter's usage is computed from
      // 1000 against 4000.
      long cpuTotalMhz = this.cpuAvailableReservationMHz + this.cpuUsedReservationMHz;
      String capacityCpu = FormatUtil.getFrequencyFormatted(cpuTotalMhz, 2,
            FormatUtil.MHz, -1, true);

      // The memory strings likewise share one set of formatting arguments, keeping free, used and
      // capacity comparable.
      String freeMemory = FormatUtil.getStorageFormatted(this.memAvailableReservationB,
            1L, -1);
      String usedMemory = FormatUtil.getStorageFormatted(this.memUsedReservationB,
            1L, -1);
      // Derived the same way as CPU; for example, 6 GB unreserved and 2 GB used give 8 GB
      // capacity, with usage computed from 2 GB against 8 GB.
      long memoryTotalB = this.memAvailableReservationB + this.memUsedReservationB;
      String capacityMemory = FormatUtil.getStorageFormatted(memoryTotalB,
            1L, -1);

      // Meters come in a fixed order, CPU then memory. Each carries its label key, the free, used
      // and capacity strings, and a percentage from Util.getPercentageUsage.
      return new ResourceMeterData.ResourceMeter[] {
            new ResourceMeterData.ResourceMeter("CpuResourceDataItem.CpuLabel",
                  freeCpu, usedCpu, capacityCpu, Util.getPercentageUsage(
                        this.cpuUsedReservationMHz, cpuTotalMhz)),
            new ResourceMeterData.ResourceMeter("MemoryResourceDataItem.MemoryLabel",
                  freeMemory, usedMemory, capacityMemory, Util.getPercentageUsage(
                        this.memUsedReservationB, memoryTotalB))
      };
   }

   /**
    * Adds this pool's direct powered-on count to every entry of the two descendant arrays. Each
    * array holds one direct powered-on count per descendant resource pool or vApp, read through
    * the annotated relationships. For example, direct 2, pools [3, 1] and vApps [4] give 10.
    */
   public int getTotalDescendantPoweredOnVmsCount() {
      int totalPoweredOnVmsCount = directPoweredOnVmsCount;
      // A null array contributes nothing, so the result is never less than the direct count when
      // all entries are non-negative.
      if (descendantResPoolsPoweredOnVms != null) {
         for (int poweredOnVmsInChildRP : descendantResPoolsPoweredOnVms) {
            totalPoweredOnVmsCount += poweredOnVmsInChildRP;
         }
      }
      // vApp entries are added after the resource pool entries; the order does not change the sum.
      if (descendantVAppsPoweredOnVms != null) {
         for (int poweredOnVmsInChildVApp : descendantVAppsPoweredOnVms) {
            totalPoweredOnVmsCount += poweredOnVmsInChildVApp;
         }
      }
      return totalPoweredOnVmsCount; 
   }
   
   /**
    * Fills the two placeholders of the localized format string with this pool's count and the
    * total. For example, 2 and 10 for the powered-on row.
    */
   private static String propValueFormat(int thisPool, int total) {
      return ResourceUtil.getString(Util.H5_COMMON_SERVICE_STRINGS,
            "rpSummary.properties.thisPoolAndDescendantsValuesFormat",
            new String[]{String.valueOf(thisPool), String.valueOf(total)},
            ResourcePoolSummaryData.class.getClassLoader());
   }
}
