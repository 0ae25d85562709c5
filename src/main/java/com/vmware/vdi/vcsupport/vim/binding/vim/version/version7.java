package com.vmware.vdi.vcsupport.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Same service and WSDL name as version6, with versionId 5.0. The compatible list adds reflect
 * version1 and query version4 alongside version6.
 */
@versionId("5.0")
@displayName("vSphere API 5.0")
@wsdlName("vim25")
@compatible({com.vmware.vim.binding.evdatix.query.version.version4.class,
        com.vmware.vim.binding.evdatix.reflect.version.version1.class, version6.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}
