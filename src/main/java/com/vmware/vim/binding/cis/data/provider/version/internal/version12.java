package com.vmware.vim.binding.cis.data.provider.version.internal;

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
 * This is the internal ID for data.provider API 6.6.
 */
@versionId("6.6")
@displayName("Data Service Provider API 1.0")
@wsdlName("internalcis.data.provider")
@internal
@compatible({com.vmware.vim.binding.cis.data.provider.version.version1.class, com.vmware.vim.binding.cis.data.provider.version.version12.class, com.vmware.vim.binding.vim.version.version12.class})
@service(name = "", namespace = "")
@versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version12 {}
