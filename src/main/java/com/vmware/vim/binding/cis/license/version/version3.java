/*
 * Defines a memberless runtime annotation for version "3.0" of cis.license, whose @compatible tag
 * names the version2 marker of this same package.
 */
package com.vmware.vim.binding.cis.license.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("3.0")
@wsdlName("cis.license")
@compatible(version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {}
