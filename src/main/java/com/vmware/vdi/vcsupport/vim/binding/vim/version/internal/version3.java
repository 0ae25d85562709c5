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
 * Internal 2.5u2 entry. It names the public version2 and version3 by full path, since the simple
 * name version3 here refers to this annotation.
 */
@versionId("2.5u2")
@displayName("VI API 2.5u2")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version2.class,
        com.vmware.vim.binding.vim.version.version3.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
