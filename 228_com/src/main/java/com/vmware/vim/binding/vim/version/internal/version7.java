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
 * Internal version with versionId 5.0. Its compatible list names public vim version6 and version7
 * together with evdatix.reflect version1 and evdatix.query version4.
 */
@versionId(value = "5.0")
@displayName(value = "vSphere API 5.0")
@wsdlName(value = "lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version6.class,
                      com.vmware.vim.binding.vim.version.version7.class,
                      com.vmware.vim.binding.evdatix.reflect.version.version1.class,
                      com.vmware.vim.binding.evdatix.query.version.version4.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface version7 {
}
