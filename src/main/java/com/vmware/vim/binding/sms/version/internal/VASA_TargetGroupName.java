/*
 * Defines an element-free marker annotation for another internal sms version. It is retained at
 * runtime and documented, so its version id, names and compatibility set are visible to reflection
 * and to generated docs.
 */
package com.vmware.vim.binding.sms.version.internal;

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
 * Unlike the internal NVMeVVols3_VASA4 marker, its compatible set starts with the public sms
 * NVMeVVols3_VASA4 rather than v7_0_0_1, and it names its own public sms counterpart.
 */
@versionId("fFF7CE45F")
@displayName("sms VASA_TargetGroupName version")
@wsdlName("internalsms")
@internal
@compatible({ com.vmware.vim.binding.sms.version.NVMeVVols3_VASA4.class, com.vmware.vim.binding.sms.version.VASA_TargetGroupName.class, com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class })
@service(name = "sms", namespace = "sms")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface VASA_TargetGroupName
{}
