/*
 * Declares the public DrConfig 1.1 version marker, an annotation with no members retained at
 * runtime so reflection can read its id, names, service and compatible list.
 */
package com.vmware.vim.binding.drConfig.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible with the previous public version0 and with evdatix version2, extending the chain by
 * one step.
 */
@versionId("1.1")
@displayName("DrConfig API 1.1")
@wsdlName("drConfig0")
@compatible({version0.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
