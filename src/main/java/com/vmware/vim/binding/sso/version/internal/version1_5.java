/*
 * Declares the internal SSO binding version marker "version1_5", published under the WSDL name
 * "internalsso" and listed as compatible with the public version1 and version1_5 markers.
 */
package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps these version attributes readable through reflection while the program
 * runs.
 */
@versionId("version1_5")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version1.class, com.vmware.vim.binding.sso.version.version1_5.class})
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface  version1_5 {
}
