/*
 * Tags API elements with internal vim version 6.7.1 in namespace vim25, of LTS kind. Runtime
 * retention keeps its attributes reflectively readable.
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
 * Here the versionId gains a third component, but compatible still follows the numbered chain. Its
 * predecessor is the public version12 and its namesake is the public version13.
 */
@versionId("6.7.1")
@displayName("vSphere API 6.7.1")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version12.class, com.vmware.vim.binding.vim.version.version13.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}
