/*
 * Runtime-retained marker annotation naming the internal ESX Agent Manager 1.0 interface, with
 * WSDL name internaleam and service name and namespace eam.
 */
package com.vmware.vim.binding.eam.version.internal;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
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
@wsdlName("internaleam")
@internal
@compatible({
   // Unlike the public eam version1 annotation, this list also includes that public version,
   // alongside evdatix version1 and vim version8.
   com.vmware.vim.binding.evdatix.version.version1.class,
   com.vmware.vim.binding.eam.version.version1.class,
   version8.class
})
@service(name="eam", namespace="eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
