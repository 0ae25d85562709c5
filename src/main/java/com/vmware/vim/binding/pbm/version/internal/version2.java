package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal PBM version 2.0.
 */
@versionId("2.0")
@displayName("null")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.version1.class,
            com.vmware.vim.binding.pbm.version.version2.class})
@service(name="pbm",
         namespace="pbm")
@versionKind(versionKind.Value.LTS)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version2 {
}
