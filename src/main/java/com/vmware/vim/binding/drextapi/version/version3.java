/*
 * Declares SRM API 3.0 as a runtime-retained annotation type used only for the metadata its
 * annotations carry.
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
 * compatible links to version2 and to the vim version9 binding, which version4, version6, version7
 * and version8 also name.
 */
@versionId("3.0")
@wsdlName("srm0")
@displayName("SRM API 3.0")
@compatible({version2.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {}
