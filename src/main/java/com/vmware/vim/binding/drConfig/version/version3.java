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
 * Version id 3.0 follows 1.2 directly. Compatibility still chains through version2 and the same
 * evdatix version2 as the earlier versions.
 */
@versionId("3.0")
@displayName("DrConfig API 3.0")
@wsdlName("drConfig0")
@compatible({version2.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {
}
