/*
 * Declares a member-less annotation type that carries metadata for version 9.0.1: WSDL name
 * internalhmssrv, an LTS version kind and the hms service in namespace hmssrv. Runtime retention
 * lets code read this metadata by reflection.
 */
package com.vmware.vim.binding.hms.version.internal;

import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatibility is listed against the public version21 and version22 types, qualified so they do
 * not resolve to the same-named types in this package.
 */
@compatible(value = {
   com.vmware.vim.binding.hms.version.version21.class,
   com.vmware.vim.binding.hms.version.version22.class,
   v8_0_1_0.class
})
@versionId(value = "9.0.1")
@wsdlName(value = "internalhmssrv")
@displayName(value = "vSphere Replication Management API 9.0.1")
@versionKind(value = versionKind.Value.LTS)
@internal
@service(namespace = "hmssrv",
        name = "hms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version22 {

}
