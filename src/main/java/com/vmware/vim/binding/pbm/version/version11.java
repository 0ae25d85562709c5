package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 6.5 of the pbm binding.
 */

@versionId("6.5")
@wsdlName("pbm")
@compatible({com.vmware.vim.binding.vim.version.version11.class,
             version2.class})
@service(name = "pbm", namespace = "pbm")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version11 {
}
