/*
 * Marks the internal variant of InventoryService version 3.0. It shares the service name,
 * namespace and version id with the public version3, but has its own wsdlName and the internal
 * marker, and lists both public versions as compatible.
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

/**
 * RUNTIME retention keeps these annotations readable through reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@service(name="InventoryService", namespace="inventoryservice")
@versionId("3.0")
@wsdlName("internalinventoryservice")
@internal
// Compatible with the public service versions.
@compatible({ com.vmware.vim.binding.dataservice.version.version2.class,
        com.vmware.vim.binding.dataservice.version.version3.class })
public @interface version3 {};
