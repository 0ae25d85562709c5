/*
 * Defines the data record returned by a what-if host failures check, bound to the WSDL type of the
 * same name and marked version9 throughout. Seven numeric properties are primitive longs, and
 * three health properties are optional strings. Each property has a getter and a setter, and they
 * are serialized in the order given by @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Datatype that represent the result of what if host failures check.
 */
@wsdlName("VsanClusterWhatifHostFailuresResult")
@versionClass(version9.class)
@data
@propertyOrder({ "numFailures", "totalUsedCapacityB", "totalCapacityB",
   "totalRcReservationB", "totalRcSizeB", "usedComponents",
   "totalComponents", "componentLimitHealth", "diskFreeSpaceHealth",
   "rcFreeReservationHealth" })
public interface VsanClusterWhatifHostFailuresResult extends DynamicData {
   // A primitive long, so it can never be null and carries no @optional marker. The same holds for
   // the other six numeric properties.
   @versionClass(version9.class)
   long getNumFailures();

   @versionClass(version9.class)
   void setNumFailures(long _value);

   @versionClass(version9.class)
   long getTotalUsedCapacityB();

   @versionClass(version9.class)
   void setTotalUsedCapacityB(long _value);

   // Shares the B suffix with the used-capacity property above, so the two read as a used/total
   // pair in the same unit.
   @versionClass(version9.class)
   long getTotalCapacityB();

   @versionClass(version9.class)
   void setTotalCapacityB(long _value);

   @versionClass(version9.class)
   long getTotalRcReservationB();

   @versionClass(version9.class)
   void setTotalRcReservationB(long _value);

   @versionClass(version9.class)
   long getTotalRcSizeB();

   @versionClass(version9.class)
   void setTotalRcSizeB(long _value);

   // Read together with getTotalComponents; used and total are stored separately and not derived
   // from each other here.
   @versionClass(version9.class)
   long getUsedComponents();

   @versionClass(version9.class)
   void setUsedComponents(long _value);

   @versionClass(version9.class)
   long getTotalComponents();

   @versionClass(version9.class)
   void setTotalComponents(long _value);

   // The first of three health strings marked @optional, so each may be null. Its setter repeats
   // the marker so both directions agree.
   @optional
   @versionClass(version9.class)
   String getComponentLimitHealth();

   @optional
   @versionClass(version9.class)
   void setComponentLimitHealth(String _value);

   @optional
   @versionClass(version9.class)
   String getDiskFreeSpaceHealth();

   @optional
   @versionClass(version9.class)
   void setDiskFreeSpaceHealth(String _value);

   // The last property in @propertyOrder, so it is written last when serialized.
   @optional
   @versionClass(version9.class)
   String getRcFreeReservationHealth();

   @optional
   @versionClass(version9.class)
   void setRcFreeReservationHealth(String _value);
}
