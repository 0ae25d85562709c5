/*
 * Data object carrying two independent optional sizes, one for deduplication metadata and one for
 * compression metadata, in that property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Deduplication and compression metadata size
 **/
@versionClass(version14.class)
@wsdlName("VsanSpaceEfficiencyMetadataSize")
@data
@propertyOrder({
   "dedupMetadataSize",
   "compressionMetadataSize"
})
public interface VsanSpaceEfficiencyMetadataSize
              extends DynamicData
{

   // Boxed Long rather than long, so an absent size reads as null. Unboxing it for arithmetic
   // without a null check throws NullPointerException.
   @optional
   @versionClass(version14.class)
   Long getDedupMetadataSize();

   @optional
   @versionClass(version14.class)
   void setDedupMetadataSize(
      Long dedupMetadataSize);

   // Follows the same null rule as the dedup size, and either value may be set without the other.
   @optional
   @versionClass(version14.class)
   Long getCompressionMetadataSize();

   @optional
   @versionClass(version14.class)
   void setCompressionMetadataSize(
      Long compressionMetadataSize);

}
