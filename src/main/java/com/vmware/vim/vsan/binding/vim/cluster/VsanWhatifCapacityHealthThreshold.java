/*
 * Pairs a capacity reservation info with a what-if health threshold. Both are required, and both
 * are tagged version15 like the type. The wire name is VsanWhatifCapacityThreshold, which lacks
 * the word Health that the Java name has, so match WSDL types by that name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.CapacityReservationInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan what-if capacity health thresholds.
 * Vsan 假设容量健康阈值。
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanWhatifCapacityThreshold")
@data
@propertyOrder({ "capacityReservationInfo", "whatifCapacityHealthThreshold" })
public interface VsanWhatifCapacityHealthThreshold extends DynamicData {

   @versionClass(version15.class)
   CapacityReservationInfo getCapacityReservationInfo();

   @versionClass(version15.class)
   void setCapacityReservationInfo(CapacityReservationInfo capacityReservationInfo);

   // The property name whatifCapacityHealthThreshold keeps Health even though the type's wire name
   // drops it.
   @versionClass(version15.class)
   VsanHealthThreshold getWhatifCapacityHealthThreshold();

   @versionClass(version15.class)
   void setWhatifCapacityHealthThreshold(VsanHealthThreshold whatifCapacityHealthThreshold);
}
