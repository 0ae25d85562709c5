/*
 * Tags API elements with internal vim version 6.5 in namespace vim25, of LTS kind. It is retained
 * at runtime so reflection can read it.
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
 * Compatible names the public version10 as predecessor, whose internal twin carries versionId 6.0,
 * and the public version11 as namesake.
 */
@versionId("6.5")
@displayName("vSphere API 6.5")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version10.class, com.vmware.vim.binding.vim.version.version11.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {
}
