package com.vmware.vim.binding.integrity.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 1.0 of the integrity API.
 */
@versionId("1.0")
@wsdlName("integrity")
@compatible({com.vmware.vim.binding.evdatix.query.version.version3.class, com.vmware.vim.binding.vim.version.version9.class})
@service(name="integrity", namespace="integrity")
@Documented
@Retention(RetentionPolicy.RUNTIME)

public @interface version1 {
}
