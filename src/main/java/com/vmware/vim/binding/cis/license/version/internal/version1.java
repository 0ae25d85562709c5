package com.vmware.vim.binding.cis.license.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the internal counterpart, with the same id 1.0. It declares compatibility with both
 * evdatix version2 and the public cis.license version1.
 */
@versionId("1.0")
@wsdlName("internalcis.license")
@internal
@compatible({version2.class, com.vmware.vim.binding.cis.license.version.version1.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
