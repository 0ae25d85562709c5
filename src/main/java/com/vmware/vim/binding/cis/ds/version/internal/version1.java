/*
 * Declares a member-less annotation marking version 1.0 of the internal data service namespace.
 * Runtime retention keeps its metadata visible through reflection while the program runs.
 */
package com.vmware.vim.binding.cis.ds.version.internal;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("1.0")
@displayName("CIS Data Service API 1.0")
@wsdlName("internalcis.ds")
@internal
@compatible({version8.class,
             com.vmware.vim.binding.cis.ds.version.version1.class,
             com.vmware.vim.binding.evdatix.version.version1.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
