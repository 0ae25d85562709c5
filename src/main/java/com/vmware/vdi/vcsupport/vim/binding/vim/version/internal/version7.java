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
 * Internal 5.0 entry. It lists both public version7 and version6, plus query version4 and reflect
 * version1, all by full path so they do not clash with names in this package.
 */
@versionId("5.0")
@displayName("vSphere API 5.0")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.evdatix.query.version.version4.class,
        com.vmware.vim.binding.evdatix.reflect.version.version1.class,
        com.vmware.vdi.vcsupport.vim.binding.vim.version.version7.class,
        com.vmware.vdi.vcsupport.vim.binding.vim.version.version6.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}
