package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Constants have no explicit values, so ordinal() follows declaration order: BLOCK 0,
 * VolumeType_Unknown 1, FILE 2. Reordering changes those ordinals.
 */
@versionClass(version11.class)
@wsdlName("CnsVolumeType")
public enum VolumeType {
   /**
    * Represents a block volume
    */
   BLOCK,
   /**
    * Represents an unknown type of volume
    */
   VolumeType_Unknown,
   /**
    * Represents a file volume
    */
   FILE;
}
