/*
 * Declares SRM API 7.0 as a runtime-retained annotation type that carries its version metadata.
 */
package com.vmware.vim.binding.drextapi.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * compatible links to version6 and keeps the vim version9 binding, so only versionId, displayName
 * and the chained class differ from version6.
 */
@versionId("7.0")
@wsdlName("srm0")
@displayName("SRM API 7.0")
@compatible({version6.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {}
