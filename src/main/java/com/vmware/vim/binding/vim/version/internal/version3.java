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
 * Shares the wsdlName lanvolor with every internal version here, so only versionId and
 * displayName tell it apart. The compatible list names public version2 and version3.
 */
@versionId("2.5u2")
@displayName("VI API 2.5u2")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version2.class, com.vmware.vim.binding.vim.version.version3.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
