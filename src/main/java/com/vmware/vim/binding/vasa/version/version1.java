package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 1.0 definition details.
 */
@versionId("1.0")
@displayName("VASA API 1.0")
@wsdlName("vasa")
@compatible({version12.class, com.vmware.vim.binding.sms.version.version12.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
