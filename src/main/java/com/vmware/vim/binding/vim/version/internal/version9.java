/*
 * Marks internal vSphere API 5.5 as an LTS vim version, readable at run time through its RUNTIME
 * retention.
 */
package com.vmware.vim.binding.vim.version.internal;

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
 * VIM_VERSIONS_LIST holds it between version10 and version8; compatible names only public version8
 * and version9, with no evdatix query or reflect entries.
 */
@versionId("5.5")
@displayName("vSphere API 5.5")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version8.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9 {
}
