/*
 * Internal vsan API marker whose versionId string is "dev.version". Like the neighbouring markers,
 * it has no members and carries all of its data in meta-annotations on the type.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.reflect.version.version2;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The displayName is "vSAN API dev.version", built from the "vSAN API " prefix and the versionId.
 * The compatible list pairs public vsan version18 and version19 with vim version13 and the evdatix
 * query version4, reflect version2 and version.version2 classes. Retention is RUNTIME.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("dev.version")
@internal
@displayName("vSAN API dev.version")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version18.class,
              com.vmware.vim.vsan.binding.vsan.version.version19.class })
public @interface version19 {
}
