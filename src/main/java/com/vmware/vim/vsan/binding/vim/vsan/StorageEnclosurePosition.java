/*
 * Names three enclosure positions, middle, front and back, plus an unknown placeholder declared
 * second, all under version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("StorageEnclosurePosition")
public enum StorageEnclosurePosition {
   middle,
   StorageEnclosurePosition_Unknown,
   front,
   back,
}
