/*
 * Defines the public vSphere API 6.7.3 marker under the vim25 WSDL name, and the public versions
 * constants take it as the public version.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shares this versionId with the internal version15 marker, which lists this marker and version14,
 * while this one lists only version14.
 */
@versionId(value = "r8CDC8")
@displayName(value = "vSphere API 6.7.3")
@wsdlName(value = "vim25")
@compatible(value = { com.vmware.vim.binding.vim.version.version14.class })
@service(name = "vim",namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface version15 {
}
