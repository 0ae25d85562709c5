package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 7_0 definition details.
 */
@versionId("7.0.0.0")
@displayName("VASA API 7.0")
@wsdlName("vasa")
@compatible({com.vmware.vim.binding.pbm.version.v7_0.class, com.vmware.vim.binding.sms.version.v7_0.class,
   version14.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}
