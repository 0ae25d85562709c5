/*
 * Gathers the per-volume results of one volume operation into a single optional array.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeOperationBatchResult} holds the {@link VolumeOperationResult}s
 * of a volume operation.
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeOperationBatchResult")
@data
@propertyOrder({
   "volumeResults",
}
)
public interface VolumeOperationBatchResult
   extends
      DynamicData
{

   // The array is typed as VolumeOperationResult, so it can hold subtypes such as
   // VolumeCreateResult, which adds a name. A reader must check an element's type before reading
   // that name.
   @list
   @optional
   @versionClass(
      version11.class)
   VolumeOperationResult[] getVolumeResults();

   @list
   @optional
   @versionClass(
      version11.class)
   void setVolumeResults(
      VolumeOperationResult[] volumeResults);

}
