package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A {@link VolumeType} defines a type of a volume: block or file
 */
@versionClass(
   version11.class)
@wsdlName(
   "CnsVolumeType")
public enum VolumeType {
   /**
    * The spec classes carry the volume type as a plain string, not as this enum.
    */
   FILE,

   BLOCK,

   VolumeType_Unknown,
}
