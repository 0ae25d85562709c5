package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * cnsQuerySelectionNameType:
 * 	QuerySelectionNameType enum defines values for supported CnsSelection
 * 	in the CnsQueryFilter fields exclude _Unknown.
 */
@versionClass(version11.class)
@wsdlName("QuerySelectionNameType")
public enum QuerySelectionNameType {
   BACKING_OBJECT_DETAILS,
   COMPLIANCE_STATUS,
   VOLUME_TYPE,
   VOLUME_NAME,
   DATASTORE_ACCESSIBILITY_STATUS,
   /**
    * Kept last; adding constants before it shifts its ordinal().
    */
   QuerySelectionNameType_Unknown,
}
