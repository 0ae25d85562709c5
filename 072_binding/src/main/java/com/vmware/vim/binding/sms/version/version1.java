package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** SMS API 1.0 binding */
@versionId("1.0")
@displayName("SMS API 1.0")
@wsdlName("sms")
@compatible(com.vmware.vim.binding.evdatix.version.version1.class)
@service(
   name = "sms",
   namespace = "sms"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
