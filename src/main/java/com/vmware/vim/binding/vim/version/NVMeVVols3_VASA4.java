/*
 * Annotation without members that stands for a vim version and stays visible at runtime for
 * reflective lookup of its metadata.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Its compatible version is v7_0_3_0, and the service settings match those of the other versions.
 */
@versionId("fC71A75BA")
@displayName("vim NVMeVVols3_VASA4 version")
@wsdlName("vim25")
@compatible(v7_0_3_0.class)
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NVMeVVols3_VASA4 {
}
