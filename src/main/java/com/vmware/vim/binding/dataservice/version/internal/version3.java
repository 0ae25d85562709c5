/*
 * Marker annotation for internal inventory service version 3.0. It carries its WSDL name, service
 * identity, LTS kind and compatible public versions as metadata that can be read at runtime.
 */
package com.vmware.vim.binding.dataservice.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible classes are fully qualified because a bare version3 here would name this
 * same-package annotation, not the public one.
 */
@versionId("3.0")
@wsdlName("internalinventoryservice")
@internal
@compatible({ com.vmware.vim.binding.dataservice.version.version2.class,
               com.vmware.vim.binding.dataservice.version.version3.class})
@service(name = "InventoryService", namespace = "inventoryservice")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
