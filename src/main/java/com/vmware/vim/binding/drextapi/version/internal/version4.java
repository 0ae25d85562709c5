package com.vmware.vim.binding.drextapi.version.internal;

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
 * Version identifier for SRM API 4.0
 *
 */
@versionId("4.0")
@displayName("SRM API 4.0")
@wsdlName("internalsrm0")
@internal
@compatible({com.vmware.vim.binding.drextapi.version.version3.class, com.vmware.vim.binding.drextapi.version.version4.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="srm", namespace="srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {}
