package com.vmware.vdi.vcsupport.vim.binding.vim.version;

import com.vmware.vim.binding.vim.version.version5;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the version id, WSDL name and compatible list can be read by reflection.
 * version5 and query version3 are listed as compatible.
 */
@versionId("4.1")
@displayName("vSphere API 4.1")
@wsdlName("vim25")
@compatible({version5.class, com.vmware.vim.binding.evdatix.query.version.version3.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}
