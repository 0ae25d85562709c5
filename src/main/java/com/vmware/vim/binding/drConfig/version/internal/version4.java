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
 * Last internal version tied to evdatix version2. It still lists the public version3 and version4,
 * not any internal version.
 */
@versionId("3.1")
@displayName("DrConfig API 3.1")
@wsdlName("internaldrConfig0")
@internal
@compatible({com.vmware.vim.binding.drConfig.version.version3.class,com.vmware.vim.binding.drConfig.version.version4.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version4 {
}
