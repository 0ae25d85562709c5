/*
 * Declares SRM API 13.0 as a runtime-retained annotation type whose own annotations carry its
 * version metadata.
 */
package com.vmware.vim.binding.drextapi.version;

import com.vmware.vim.binding.vim.version.v8_0_2_0;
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
 * compatible pairs version12 with v8_0_2_0, the first version here to name that vim class.
 * versionId, displayName and compatible change, while the remaining annotations match version12.
 */
@versionId("13.0")
@wsdlName("srm0")
@displayName("SRM API 13.0")
@compatible({version12.class, v8_0_2_0.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {}
