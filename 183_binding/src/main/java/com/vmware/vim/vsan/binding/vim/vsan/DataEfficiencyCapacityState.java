package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/** vSAN Data Efficiency Capacity State */
@versionClass(version10.class)
@wsdlName("VimVsanDataEfficiencyCapacityState")
@data
@propertyOrder({
                "logicalCapacity",
                "logicalCapacityUsed",
                "physicalCapacity",
                "physicalCapacityUsed",
                "dedupMetadataSize",
               })
public interface DataEfficiencyCapacityState extends DynamicData
{
   /** vSAN Data Efficiency logical capacity in bytes */
   /** @optional */
   @optional
   @versionClass(version10.class)
   Long getLogicalCapacity();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setLogicalCapacity(final Long logicalCapacity);
   /** vSAN Data Efficiency used logical capacity in bytes */
   /** @optional */
   @optional
   @versionClass(version10.class)
   Long getLogicalCapacityUsed();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setLogicalCapacityUsed(final Long logicalCapacityUsed);
   /** vSAN Data Efficiency physical capacity in bytes */
   /** @optional */
   @optional
   @versionClass(version10.class)
   Long getPhysicalCapacity();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setPhysicalCapacity(final Long physicalCapacity);
   /** vSAN Data Efficiency physical capacity used in bytes */
   /** @optional */
   @optional
   @versionClass(version10.class)
   Long getPhysicalCapacityUsed();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setPhysicalCapacityUsed(final Long physicalCapacityUsed);
   /** vSAN Data Efficiency deduplication metadata size in bytes */
   /** @optional */
   @optional
   @versionClass(version3.class)
   Long getDedupMetadataSize();
   /** @optional */
   @optional
   @versionClass(version3.class)
   void setDedupMetadataSize(final Long dedupMetadataSize);
}
