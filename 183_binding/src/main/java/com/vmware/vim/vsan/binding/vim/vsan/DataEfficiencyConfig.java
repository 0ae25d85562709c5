/*
 * Holds a vSAN data efficiency setting as a data object in two parts. Deduplication is a primitive
 * boolean and is not marked optional, so it always has a value. Compression is an optional
 * Boolean, where null means unset, and it has two readers: the deprecated isCompressionEnabled and
 * getCompressionEnabled.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** vSAN Data Efficiency configuration */
@versionClass(version10.class)
@wsdlName("VsanDataEfficiencyConfig")
@data
@propertyOrder({
                "dedupEnabled",
                "compressionEnabled",
               })
public interface DataEfficiencyConfig extends DynamicData
{
   /** vSAN deduplication enabled status */
   @versionClass(version10.class)
   boolean isDedupEnabled();
   // Takes a primitive, so deduplication cannot be left unset here the way compression can with a
   // null Boolean.
   @versionClass(version10.class)
   void setDedupEnabled(boolean dedupEnabled);
   /** vSAN compression enabled status */
   /** @optional */
   @optional
   @versionClass(version10.class)
   @Deprecated
   Boolean isCompressionEnabled();
   /** @optional */
   @optional
   @versionClass(version10.class)
   Boolean getCompressionEnabled();
   /** @optional */
   @optional
   @versionClass(version10.class)
   void setCompressionEnabled(final Boolean compressionEnabled);
}
