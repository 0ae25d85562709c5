package com.vmware.vim.binding.vslm.version;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VSLM 1.0, the oldest supported version.
 * 
 */
@versionId("1.0")
@displayName("VSLM API 1.0")
@wsdlName("vslm")
@compatible({ version11.class })
@service(name = "vslm", namespace = "vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
