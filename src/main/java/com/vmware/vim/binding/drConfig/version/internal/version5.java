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
 * Switches the evdatix link to query.version.version4, matching the public version5. Keep the two in
 * step when editing either.
 */
@versionId("5.0")
@displayName("DrConfig API 5.0")
@wsdlName("internaldrConfig0")
@internal
@compatible({com.vmware.vim.binding.drConfig.version.version4.class,com.vmware.vim.binding.drConfig.version.version5.class,com.vmware.vim.binding.evdatix.query.version.version4.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
