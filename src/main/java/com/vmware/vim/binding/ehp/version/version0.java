/*
 * Declares the ehp 0.0 version annotation, the start of the ehp compatibility chain, declared
 * compatible with vim version13.
 */
package com.vmware.vim.binding.ehp.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("0.0")
@wsdlName("ehp")
@compatible(com.vmware.vim.binding.vim.version.version13.class)
@service(namespace    = "ehp",
         name         = "ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version0 {
}
