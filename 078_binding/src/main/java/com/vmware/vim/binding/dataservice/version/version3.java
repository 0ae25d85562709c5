/*
 * Public marker for InventoryService version 3.0; types and members tagged
 * versionClass(version3.class) belong to it, and version2 is declared compatible.
 */
package com.vmware.vim.binding.dataservice.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention lets reflection read these annotations.
 */
@Documented @Retention(RetentionPolicy.RUNTIME) @service(name = "InventoryService", namespace = "inventoryservice") @versionId("3.0") @wsdlName("inventoryservice") @compatible({ version2.class })
public @interface version3 {}
