package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The {@code VsanFileShareAccessMode} data object type defines the access
 * modes.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareAccessMode")
public enum FileShareAccessMode {
   /**
    * The last constant is a value like the others, so every switch over this enum must handle it.
    */
   READ, WRITE, EXECUTE, FileShareAccessMode_Unknown,
}
