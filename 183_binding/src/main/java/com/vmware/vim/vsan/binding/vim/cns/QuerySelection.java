/*
 * Declares an internal data type with one optional string array, names, marked as a map.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * cnsQuerySelection:
 * 	QuerySelection specifies what optional fields to
 * 	populate into query result.
 */
@internal
@data
@versionClass(version11.class)
@wsdlName("CnsQuerySelection")
@propertyOrder({
   "names",
})
public interface QuerySelection extends DynamicData {

   // The names are plain strings, not QuerySelectionNameType values, so nothing here checks them
   // against constants such as COMPLIANCE_STATUS or VOLUME_NAME.
   @optional()
   @map
   @versionClass(version11.class)
   String[]  getNames();

   @optional()
   @map
   @versionClass(version11.class)
   void setNames(String[]  names);

}
