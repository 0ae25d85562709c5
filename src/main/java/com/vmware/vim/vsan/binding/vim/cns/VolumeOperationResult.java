package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeOperationResult} is the result of a volume operation for a
 * single volume: the volume id and, on failure, the fault.
 * @see VolumeOperationBatchResult
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeOperationResult")
@data
@propertyOrder({
   "volumeId",
   "fault",
}
)
public interface VolumeOperationResult
   extends
      DynamicData
{

   @optional
   @versionClass(
      version11.class)
   VolumeId getVolumeId();

   @optional
   @versionClass(
      version11.class)
   void setVolumeId(
      VolumeId volumeId);

   // The fault is filled in when this volume's operation fails, so null here marks success. The
   // volume id is optional as well and may be null.
   @optional
   @versionClass(
      version11.class)
   java.lang.Exception getFault();

   @optional
   @versionClass(
      version11.class)
   void setFault(
      java.lang.Exception fault);

}
