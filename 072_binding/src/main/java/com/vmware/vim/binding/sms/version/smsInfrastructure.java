/*
 * Defines an empty marker annotation for one sms version; it has no members, so everything it
 * carries comes from the annotations placed on it.
 */
package com.vmware.vim.binding.sms.version;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps these values available to reflection after compilation.
 */
@versionId("fDF54C5DA")
@displayName("sms smsInfrastructure version")
@wsdlName("sms")
@compatible({v7_0_0_1.class,
   v7_0_3_0.class})
@service(name="sms", namespace="sms")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface smsInfrastructure {
}
