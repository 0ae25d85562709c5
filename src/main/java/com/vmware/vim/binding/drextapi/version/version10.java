/*
 * Declares SRM API 10.0 as a runtime-retained annotation type that holds only metadata, with no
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
 * compatible names version9 and v7_0, which is the same vim class version9 lists. wsdlName and
 * namespace remain srm0 while versionId moves to 10.0.
 */
@versionId("10.0")
@wsdlName("srm0")
@displayName("SRM API 10.0")
@compatible({version9.class, v7_0.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version10 {}
