/*
 * Marker annotation for public inventory service version 3.0, readable at runtime. It carries its
 * WSDL name, service name and namespace, LTS kind, and a single compatible predecessor.
 */
package com.vmware.vim.binding.dataservice.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The unqualified version2 resolves within this package, so compatibility is declared only with
 * the same-package 2.0 annotation.
 */
@versionId("3.0")
@wsdlName("inventoryservice")
@compatible(version2.class)
@service(name = "InventoryService", namespace = "inventoryservice")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
