package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ESX Agent Manager 1 annotations.
 */
@versionId("1.0")
@wsdlName("eam")
@compatible({
   // Lists evdatix version1 and vim version8 as compatible; RUNTIME retention keeps these marks
   // readable through reflection.
   com.vmware.vim.binding.evdatix.version.version1.class,
   version8.class
})
@service(name="eam", namespace="eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
