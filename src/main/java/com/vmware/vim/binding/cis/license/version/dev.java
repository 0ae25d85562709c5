/*
 * Defines a memberless annotation for the "dev" version of cis.license, kept at runtime, whose
 * @compatible tag names the version3 marker in this same package.
 */
package com.vmware.vim.binding.cis.license.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("dev")
@wsdlName("cis.license")
@compatible(version3.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dev { }
