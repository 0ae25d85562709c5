/*
 * Element-less marker kept at runtime, naming version id policy of service vim with WSDL name and
 * namespace vim25.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists logan, not version5, as its compatible version.
 */
@versionId("policy")
@wsdlName("vim25")
@compatible({logan.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface policy {

}
