/*
 * Declares SRM API 11.0 as a runtime-retained annotation type that carries metadata only, with no
 * elements of its own.
 */
package com.vmware.vim.binding.drextapi.version;

import com.vmware.vim.binding.vim.version.v7_0;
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
 * compatible links to version10 and keeps v7_0, the third version in a row to use it. Kind stays
 * LTS.
 */
@versionId("11.0")
@wsdlName("srm0")
@displayName("SRM API 11.0")
@compatible({version10.class, v7_0.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {}
