package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal counterpart of public version15 under lanvolor, sharing its versionId, and
 * compatible with public version15 and version14.
 */
@versionId(value = "r8CDC8")
@displayName(value = "vSphere API 6.7.3")
@wsdlName(value = "lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version15.class,
                      com.vmware.vim.binding.vim.version.version14.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface version15 {
}
