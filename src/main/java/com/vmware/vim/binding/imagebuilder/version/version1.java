package com.vmware.vim.binding.imagebuilder.version;

import com.vmware.vim.binding.vim.version.version7;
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
@versionId("1.0")
@wsdlName("imagebuilder")
@compatible({ version7.class, com.vmware.vim.binding.evdatix.version.version1.class })
@service(name = "imagebuilder", namespace = "imagebuilder")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
