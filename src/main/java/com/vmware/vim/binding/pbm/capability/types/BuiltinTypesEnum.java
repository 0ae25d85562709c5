/*
 * Enumerates the built-in data types, bound to the wire name PbmBuiltinType from version1 onward.
 */
package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the built-in data types.
 */

@versionClass(version1.class)
@wsdlName("PbmBuiltinType")
public enum BuiltinTypesEnum {
   XSD_LONG,
   XSD_SHORT,
   XSD_INTEGER,
   XSD_INT,
   XSD_STRING,
   XSD_BOOLEAN,
   XSD_DOUBLE,
   XSD_DATETIME,
   /**
    * The only constant without the XSD_ prefix; the trailing comma after it is legal Java.
    */
   VMW_TIMESPAN,
}
