/*
 * Describes data-efficiency capacity figures: logical and physical capacity with their used
 * amounts, a dedup metadata size and a structured space-efficiency metadata size. Every property
 * is optional. The four capacity values and the dedup size are boxed Longs so that null can mark a
 * missing value, while spaceEfficiencyMetadataSize is a VsanSpaceEfficiencyMetadataSize object.
 * The type itself carries version10 from the vim binding version package, whereas the last two
 * properties carry version3 and version14 from the vsan version package.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version10.class)
@wsdlName("VimVsanDataEfficiencyCapacityState")
@data
@propertyOrder(
    value = {
        "logicalCapacity",
        "logicalCapacityUsed",
        "physicalCapacity",
        "physicalCapacityUsed",
        "dedupMetadataSize",
        "spaceEfficiencyMetadataSize"
    }
)
public interface DataEfficiencyCapacityState extends DynamicData {

    // Nothing here relates used to capacity. A caller computing free space, for example 1000
    // logical capacity minus 400 used giving 600, must first check both values for null, because
    // unboxing a null Long throws.
    @optional
	 @versionClass(version10.class)
	 java.lang.Long getLogicalCapacity();


    @optional
	 @versionClass(version10.class)
	 void setLogicalCapacity(java.lang.Long logicalCapacity);


    @optional
	 @versionClass(version10.class)
	 java.lang.Long getLogicalCapacityUsed();


    @optional
	 @versionClass(version10.class)
	 void setLogicalCapacityUsed(java.lang.Long logicalCapacityUsed);


    @optional
	 @versionClass(version10.class)
	 java.lang.Long getPhysicalCapacity();


    @optional
	 @versionClass(version10.class)
	 void setPhysicalCapacity(java.lang.Long physicalCapacity);


    @optional
	 @versionClass(version10.class)
	 java.lang.Long getPhysicalCapacityUsed();


    @optional
	 @versionClass(version10.class)
	 void setPhysicalCapacityUsed(java.lang.Long physicalCapacityUsed);


    // dedupMetadataSize is marked version3 rather than the type's version10, so its version marker
    // differs from those of the capacity properties above.
    @optional
	 @versionClass(version3.class)
	 java.lang.Long getDedupMetadataSize();


    @optional
	 @versionClass(version3.class)
	 void setDedupMetadataSize(java.lang.Long dedupMetadataSize);

    // Unlike the other properties, this one is a nested object rather than a Long, so callers
    // reach its sizes through a further getter.
    @optional
     @versionClass(version14.class)
	 VsanSpaceEfficiencyMetadataSize getSpaceEfficiencyMetadataSize();

     @optional
     @versionClass(version14.class)
     void setSpaceEfficiencyMetadataSize(VsanSpaceEfficiencyMetadataSize spaceEfficiencyMetadataSize);
 }
