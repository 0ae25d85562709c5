package com.vmware.vdi.vcsupport.vim.binding.vim.version.internal;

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
 * Internal twin of versionId 4.0. It lists the public version4 and version5 and query version2 by
 * full path, so they cannot be confused with the same-named types in this package.
 */
@versionId("4.0")
@displayName("vSphere API 4.0")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version4.class,
        com.vmware.vim.binding.evdatix.query.version.version2.class,
        com.vmware.vim.binding.vim.version.version5.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
