/*
 * Declares SRM API 14.0, the class that versions uses as both its newest and its LTS entry.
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
 * compatible chains to version13 and keeps v8_0_2_0 unchanged, so apart from its own id and name,
 * this version's metadata matches version13's.
 */
@versionId("14.0")
@wsdlName("srm0")
@displayName("SRM API 14.0")
@compatible({version13.class, v8_0_2_0.class})
@service(name="srm", namespace = "srm0")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {}
