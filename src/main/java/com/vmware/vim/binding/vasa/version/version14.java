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
 * Version 14 definition details.
 */
@versionId("6.7.2")
@displayName("VASA API 6.7.2")
@wsdlName("vasa")
@compatible({com.vmware.vim.binding.pbm.version.version14.class, com.vmware.vim.binding.sms.version.version14.class,
   version13.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}
