/*
 * Runtime-retained marker annotation for the PBM "pbm" service at version id "6.7", listing vim
 * version12 and PBM version11 as its compatible versions.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The version is identified by the string "6.7", not by the type name version12.
 */
@versionId("6.7")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.vim.version.version12.class,
      version11.class
})
@service(name = "pbm", namespace = "pbm")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version12 {
}
