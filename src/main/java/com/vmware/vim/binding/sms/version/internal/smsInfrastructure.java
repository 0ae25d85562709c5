/*
 * Defines an element-free, runtime-retained marker annotation for the internal sms
 * smsInfrastructure version. It is documented, so it appears in the generated docs of annotated
 * elements.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The third compatible entry is the imported vim v7_0_3_0 class. The other two are sms v7_0_0_1
 * and the public sms smsInfrastructure marker.
 */
@versionId("fDF54C5DA")
@displayName("sms smsInfrastructure version")
@wsdlName("internalsms")
@internal
@compatible({ com.vmware.vim.binding.sms.version.v7_0_0_1.class, com.vmware.vim.binding.sms.version.smsInfrastructure.class, v7_0_3_0.class })
@service(name = "sms", namespace = "sms")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface smsInfrastructure
{}
