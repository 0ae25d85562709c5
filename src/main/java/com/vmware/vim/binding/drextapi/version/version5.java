/*
 * Declares SRM API 5.0 as a runtime-retained annotation type that carries only metadata.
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
 * compatible links to version4 and to the vim version11 binding, the only version shown that names
 * version11.
 */
@versionId("5.0")
@wsdlName("srm0")
@displayName("SRM API 5.0")
@compatible({version4.class, com.vmware.vim.binding.vim.version.version11.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {}
