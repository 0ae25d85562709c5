package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vEAM 7.6 namespace.
 */

@versionId("7.6")
@displayName("vEAM API 7.6")
@wsdlName("eam")
@compatible({version7_5.class, version13.class})
@service(name = "eam", namespace = "eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_6 {
}
