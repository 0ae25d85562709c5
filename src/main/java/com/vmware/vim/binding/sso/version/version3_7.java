/*
 * Declares a marker annotation with no members that holds the public version3_7 metadata, kept at
 * runtime so reflection can read it.
 */
package com.vmware.vim.binding.sso.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike the internal variant, this compatibility list names only version3_5.
 */
@versionId("version3_7")
@wsdlName("sso")
@compatible({version3_5.class})
@service(name = "", namespace = "")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3_7 {
}
