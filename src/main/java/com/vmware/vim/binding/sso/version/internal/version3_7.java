/*
 * Declares a marker annotation with no members that holds version metadata for the internal
 * "version3_7" variant, published under the "internalsso" WSDL name; runtime retention lets
 * reflection read it.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Both the public version3_5 and the public version3_7 are listed as compatible.
 */
@versionId("version3_7")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version3_5.class, com.vmware.vim.binding.sso.version.version3_7.class})
@service(name = "", namespace = "")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3_7 {
}
