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

@versionId("4.1")
@displayName("vSphere API 4.1")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version5.class,
        com.vmware.vdi.vcsupport.vim.binding.vim.version.version6.class,
        com.vmware.vim.binding.evdatix.query.version.version3.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}
