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
 * From here the evdatix link is query.version.version4, not evdatix.version.version2. The id also
 * jumps from 3.1 to 5.0.
 */
@versionId("5.0")
@displayName("DrConfig API 5.0")
@wsdlName("drConfig0")
@compatible({version4.class,com.vmware.vim.binding.evdatix.query.version.version4.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
