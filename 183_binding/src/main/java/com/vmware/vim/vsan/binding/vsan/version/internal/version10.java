/*
 * Marks internal vSAN API version 6.8.7 as an annotation type readable at runtime, and is one
 * entry in the newest-first list kept by the versions class in this package.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.vim.version.version13;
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
 * Unlike the public version10, this one is flagged internal, uses the wsdl name internalvsan, and
 * lists both the public version9 and version10 as compatible, besides the shared base versions.
 */
@versionId("6.8.7")
@displayName("vSAN API 6.8.7")
@wsdlName("internalvsan")
@internal
@compatible({ version13.class, com.vmware.vim.binding.evdatix.query.version.version4.class,
version2.class, com.vmware.vim.binding.evdatix.version.version2.class,
com.vmware.vim.vsan.binding.vsan.version.version9.class, com.vmware.vim.vsan.binding.vsan.version.version10.class })
@service(name = "vsan",
         namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version10 {}
