package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The PBM API version 2.0, compatible with PBM {@link version1}.
 */
@versionId("2.0")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.vim.version.version10.class, version1.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}
