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
 * The compatible list drops the evdatix query and reflect entries that version7 carries and names
 * only public version7 and version8.
 */
@versionId("5.1")
@displayName("vSphere API 5.1")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version7.class, com.vmware.vim.binding.vim.version.version8.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 {
}
