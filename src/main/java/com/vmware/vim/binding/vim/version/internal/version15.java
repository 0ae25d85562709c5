/*
 * Tags API elements with internal vim version 6.7.3 in namespace vim25, of LTS kind. Runtime
 * retention keeps every attribute readable through reflection.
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
 * This is the newest of the numbered versionN entries here. Compatible links the public version14
 * predecessor, 6.7.2 in its internal twin, with the public version15 namesake.
 */
@versionId("6.7.3")
@displayName("vSphere API 6.7.3")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version14.class, com.vmware.vim.binding.vim.version.version15.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version15 {
}
