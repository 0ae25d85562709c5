/*
 * Declares the member-less, runtime-retained annotation for version 1.0 of the public data service
 * namespace, carrying its identifier, display name, WSDL name and compatible versions as metadata.
 */
package com.vmware.vim.binding.cis.ds.version;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("1.0")
@displayName("CIS Data Service API 1.0")
@wsdlName("cis.ds")
@compatible({version8.class, com.vmware.vim.binding.evdatix.version.version1.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
