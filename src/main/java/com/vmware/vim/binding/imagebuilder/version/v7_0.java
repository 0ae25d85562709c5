package com.vmware.vim.binding.imagebuilder.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * EVDATIX API namespace for imagebuilder
 */
@versionId("7.0.0.0")
@wsdlName("imagebuilder")
@compatible(version1.class)
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}
