package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vEAM 6.9 namespace.
 */

@versionId("6.9")
@displayName("vEAM API 6.9")
@wsdlName("eam")
@compatible({version6_8.class})
@service(name="eam", namespace="eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6_9 {
}
