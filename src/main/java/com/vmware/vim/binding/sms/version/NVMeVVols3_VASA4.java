/*
 * Defines another member-less sms version marker sharing the sms wsdlName and service values.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible entry is fully qualified because the simple name NVMeVVols3_VASA4 here refers to
 * this annotation itself.
 */
@versionId("f38569D86")
@displayName("sms NVMeVVols3_VASA4 version")
@wsdlName("sms")
@compatible({v7_0_0_1.class,
   com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NVMeVVols3_VASA4 {
}
