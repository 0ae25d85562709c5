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
 * Last version tied to evdatix version2. From version5 on, the evdatix link is the query package's
 * version4 instead.
 */
@versionId("3.1")
@displayName("DrConfig API 3.1")
@wsdlName("drConfig0")
@compatible({version3.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
