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
 * Internal version with versionId 6.0. Its compatible list covers public vim version9 and
 * version10 plus evdatix.reflect version2, so it spans versions from more than one package.
 */
@versionId(value = "6.0")
@displayName(value = "vSphere API 6.0")
@wsdlName(value = "lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.version9.class,
                      com.vmware.vim.binding.evdatix.reflect.version.version2.class,
                      com.vmware.vim.binding.vim.version.version10.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface version10 {
}
