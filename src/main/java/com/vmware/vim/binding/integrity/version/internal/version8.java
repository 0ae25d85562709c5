package com.vmware.vim.binding.integrity.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VMware Integrity RES, internal version, version 8.0, service integrity.
 */
@versionId("8.0")
@wsdlName("internalintegrity")
@internal
@compatible( {com.vmware.vim.binding.integrity.version.version1.class,
              com.vmware.vim.binding.integrity.version.version8.class,
              com.vmware.vim.binding.vim.version.version9.class,
              com.vmware.vim.binding.evdatix.query.version.version3.class} )
@service(name = "integrity", namespace = "integrity")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 { }
