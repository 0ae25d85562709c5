package com.vmware.vim.binding.dataservice.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at run time so these markers can be read by reflection. The compatible entry names a
 * version from the evdatix version package.
 */
@versionId("1.0")
@service(name="InventoryService", namespace="inventoryservice")
@wsdlName("inventoryservice")
@compatible(com.vmware.vim.binding.evdatix.version.version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
