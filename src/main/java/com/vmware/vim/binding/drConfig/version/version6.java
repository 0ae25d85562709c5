/*
 * Declares the public DrConfig 6.0 version marker, the newest in this package, as a
 * runtime-retained annotation with no members.
 */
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
 * Compatible with version5 and with query.version.version4, the same evdatix link that version5
 * uses.
 */
@versionId("6.0")
@displayName("DrConfig API 6.0")
@wsdlName("drConfig0")
@compatible({version5.class,com.vmware.vim.binding.evdatix.query.version.version4.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}
