package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vsphere.client.clusterui.util.Util;

/**
 * Data class for the Resource Pool Summary subview.
 */
@QueryBinding("ResourcePool")
public class ResourcePoolSummaryData extends IdentifiableQueryBinding {

   /**
    * The Configuration specification of the resource pool.
    */
   @Property("ResourcePool/config")
   public ResourceConfigSpec configSpec;

   /**
    * The guaranteed number of Mhz this resource pool is guaranteed.
    */
   @Property("ResourcePool/summary/quickStats/staticCpuEntitlement")
   public int cpuWorstCaseAllocation;

   /**
    * The guaranteed number of MB this resource pool is guaranteed.
    */
   @Property("ResourcePool/summary/quickStats/staticMemoryEntitlement")
   public int memoryWorstCaseAllocation;

   /**
    * @return The cpu reservation as formatted string considering the expandable attribute.
    */
   public String getCpuReservationFormatted() {
      return geReservationFormatted(configSpec.cpuAllocation.reservation,
            configSpec.cpuAllocation.expandableReservation, true);
   }

   /**
    * @return The memory reservation as formatted string considering the expandable attribute.
    */
   public String getMemoryReservationFormatted() {
      return geReservationFormatted(configSpec.memoryAllocation.reservation,
            configSpec.memoryAllocation.expandableReservation, false);
   }

   /**
    * @return The CPU limit as formatted string.
    */
   public String getCpuLimitFormatted() {
      long limit = configSpec.cpuAllocation.limit;
      // A limit of -1 is shown as the localized "unlimited.reservation" text instead of an amount.
      if (limit == -1) {
         return getLocalizedString("unlimited.reservation");
      } else {
         return getCpuAmountLocalized(limit);
      }
   }

   /**
    * @return The Memory limit as formatted string.
    */
   public String getMemoryLimitFormatted() {
      long limit = configSpec.memoryAllocation.limit;
      // As for CPU, a limit of -1 is shown as the unlimited text instead of a MiB amount.
      if (limit == -1) {
         return getLocalizedString("unlimited.reservation");
      } else {
         return getMemoryAmountLocalized(limit);
      }
   }

   /**
    * @return The Cpu Worst Case Allocation as formatted string.
    */
   public String getCpuWorstCaseAllocationFormatted() {
      // The int entitlement widens to long and is then boxed into the Long parameter.
      return getCpuAmountLocalized((long) cpuWorstCaseAllocation);
   }

   /**
    * @return The Memory Worst Case Allocation as formatted string.
    */
   public String getMemoryWorstCaseAllocationFormatted() {
      return getMemoryAmountLocalized((long) memoryWorstCaseAllocation);
   }

   /**
    * CPU amounts in this class are in MHz, so MHz is passed as the unit, unlike the Hz capacity in
    * HostResourceData.
    */
   private String getCpuAmountLocalized(Long amount) {
      return FormatUtil.getFrequencyFormatted(amount, 2, FormatUtil.MHz,
            FormatUtil.MHz, true);
   }

   /**
    * The unit size is 1048576 bytes, so an amount of 2048 stands for 2048 MiB, which is 2 GiB.
    */
   private String getMemoryAmountLocalized(Long amount) {
      // Memory amounts are expressed in MiB.
      return FormatUtil.getDataSizeFormatted(amount, 2, 1048576L,
            1048576L, true);
   }

   /**
    * A zero reservation shows only the expandable or non-expandable label. Otherwise the label and
    * amount fill the "expandable.reservation.format" template. isCpuReservation selects MHz or MiB
    * formatting.
    */
   private String geReservationFormatted(Long reservation, Boolean expandable, boolean isCpuReservation) {
      String expandableType = getLocalizedString(expandable.booleanValue()
            ? "expandable.limit" : "unexpandable.limit");

      if (reservation == 0) {
         return expandableType;
      }

      String reservationVal = isCpuReservation ? getCpuAmountLocalized(reservation) : getMemoryAmountLocalized(reservation);
      return getLocalizedString("expandable.reservation.format", expandableType, reservationVal);
   }

   private static String getLocalizedString(String key) {
      return Util.getLocalizedString(key);
   }

   private static String getLocalizedString(String key, String ...params) {
      return Util.getLocalizedString(key, params);
   }
}
