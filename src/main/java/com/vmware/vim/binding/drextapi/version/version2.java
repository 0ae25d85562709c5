/*
 * Declares SRM API 2.0 as an annotation type whose runtime-retained annotations hold its version
 * data.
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
 * compatible names version1 and the vim version7 binding, the latter written fully qualified
 * rather than imported. wsdlName and namespace stay srm0.
 */
@versionId("2.0")
@wsdlName("srm0")
@displayName("SRM API 2.0")
@compatible({version1.class, com.vmware.vim.binding.vim.version.version7.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {}
