/*
 * Declares SRM API 9.0 as a runtime-retained annotation type that carries its version metadata.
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
 * compatible links to version8 and to v7_0, which is imported by its short name, unlike the fully
 * qualified vim classes in the earlier versions.
 */
@versionId("9.0")
@wsdlName("srm0")
@displayName("SRM API 9.0")
@compatible({version8.class, v7_0.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9 {}
