package com.vmware.vim.binding.drConfig.version.internal;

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
 * Newest internal version. It is compatible with public version5 and version6 and with
 * query.version.version4, the same evdatix link as the public version6.
 */
@versionId("6.0")
@displayName("DrConfig API 6.0")
@wsdlName("internaldrConfig0")
@internal
@compatible({com.vmware.vim.binding.drConfig.version.version5.class,com.vmware.vim.binding.drConfig.version.version6.class,com.vmware.vim.binding.evdatix.query.version.version4.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}
