/*
 * Run-time-retained marker for version 2.0 of the internal InventoryService binding under the WSDL
 * name internalinventoryservice. Its @compatible list names the public dataservice version1 and
 * version2, fully qualified because the simple names would resolve to this package's own types.
 */
package com.vmware.vim.binding.dataservice.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("2.0")
@internal
@wsdlName("internalinventoryservice")
@service(name="InventoryService", namespace="inventoryservice")
@compatible({com.vmware.vim.binding.dataservice.version.version1.class,
      com.vmware.vim.binding.dataservice.version.version2.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
