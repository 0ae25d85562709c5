package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A runtime-retained annotation that names a vasa service version. Its compatible list holds the
 * imported pbm and sms versions, this package's v7_0 and a vim version, and the service and
 * wsdlName attributes bind it to the vasa namespace.
 */
@displayName("vasa VSAN_DIRECT_CAP_POLICY version")
@wsdlName("vasa")
@compatible({ v7_0_3_0.class,
         v7_0_0_1.class,
         v7_0.class,
         com.vmware.vim.binding.vim.version.v7_0_3_0.class }) 
@versionId("fBF287D97")
@service(name="vasa", namespace="vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_DIRECT_CAP_POLICY {
}
