/*
 * Run-time-retained marker for version 2.0 of the public InventoryService binding, WSDL name
 * inventoryservice; the unqualified version1.class in @compatible resolves to version1 in this
 * same package, not the internal one.
 */
package com.vmware.vim.binding.dataservice.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("2.0")
@service(name="InventoryService", namespace="inventoryservice")
@wsdlName("inventoryservice")
@compatible(version1.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
