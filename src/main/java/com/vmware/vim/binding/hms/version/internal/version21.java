/*
 * Declares a member-less annotation type whose own annotations carry the metadata for version 9.0:
 * WSDL name internalhmssrv, an LTS version kind, the hms service in namespace hmssrv, and the
 * version types it is compatible with.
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
 * The names are fully qualified because, inside this package, the simple name version21 would mean
 * this annotation itself rather than the public type.
 */
@compatible(value = {
   com.vmware.vim.binding.hms.version.version20.class,
   com.vmware.vim.binding.hms.version.version21.class,
   v8_0_1_0.class
})
@versionId(value = "9.0")
@wsdlName(value = "internalhmssrv")
@displayName(value = "vSphere Replication Management API 9.0")
@versionKind(value = versionKind.Value.LTS)
@internal
@service(namespace = "hmssrv",
        name = "hms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version21 {

}
