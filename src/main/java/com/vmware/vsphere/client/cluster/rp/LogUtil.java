/*
 * Builds readable strings for logging from an RpInfo and its nested config spec, allocation and
 * shares objects, each in ToStringBuilder's short-prefix style, such as
 * RpInfo[name=...,configSpec=...,vms=[...]]. The overloads call one another from the outer object
 * inward. A null nested object is rendered as an empty string instead of being descended into.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.SharesInfo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class LogUtil {

   /**
    * The argument itself must not be null, since its getters are called before any check.
    */
   public static String toString(RpInfo rpInfo) {

      ResourceConfigSpec configSpec = rpInfo.getConfigSpec();
      return new ToStringBuilder(rpInfo, ToStringStyle.SHORT_PREFIX_STYLE)
            .append("name", rpInfo.getName())
            .append("configSpec", configSpec != null ? toString(configSpec) : "")
            .append("vms", rpInfo.getVms())
            .toString();

   }

   public static String toString(ResourceConfigSpec configSpec) {

      ResourceAllocationInfo cpuAllocation = configSpec.getCpuAllocation();
      ResourceAllocationInfo memoryAllocation = configSpec.getMemoryAllocation();

      return new ToStringBuilder(configSpec, ToStringStyle.SHORT_PREFIX_STYLE)
            .append("cpuAllocation", cpuAllocation != null ? toString(cpuAllocation) : "")
            .append("memoryAllocation", memoryAllocation != null ? toString(memoryAllocation) : "")
            .toString();

   }

   /**
    * Reading shares first lets the null check choose between recursing into toString(SharesInfo)
    * and writing an empty value.
    */
   public static String toString(ResourceAllocationInfo allocationInfo) {

      SharesInfo shares = allocationInfo.getShares();
      return new ToStringBuilder(allocationInfo, ToStringStyle.SHORT_PREFIX_STYLE)
            .append("expandable", allocationInfo.getExpandableReservation())
            .append("limit", allocationInfo.getLimit())
            .append("reservation", allocationInfo.getReservation())
            .append("shares", shares != null ? toString(shares) : "")
            .toString();
   }

   public static String toString(SharesInfo sharesInfo) {

      return new ToStringBuilder(sharesInfo, ToStringStyle.SHORT_PREFIX_STYLE)
            .append("level", sharesInfo.getLevel())
            .append("shares", sharesInfo.getShares())
            .toString();

   }
}
