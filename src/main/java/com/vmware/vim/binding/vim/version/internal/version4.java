/*
 * Marks the internal LTS vim version whose versionId is 2.5u2server, kept at run time for
 * reflection.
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
 * Its displayName matches version5's, so only versionId tells them apart; compatible names public
 * version3 and version4, and versions leaves it out of VIM_VERSIONS_LIST.
 */
@versionId("2.5u2server")
@displayName("vSphere API 4.0")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version3.class, com.vmware.vim.binding.vim.version.version4.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
