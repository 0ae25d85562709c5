/*
 * Marks internal version "3.0" of cis.license as a memberless annotation that is kept at runtime
 * for reflective lookup.
 */
package com.vmware.vim.binding.cis.license.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible list points to the outer package's version3 and version2 markers, qualified so
 * they are not confused with the internal types of the same names.
 */
@versionId("3.0")
@wsdlName("internalcis.license")
@internal
@compatible({ com.vmware.vim.binding.cis.license.version.version3.class, com.vmware.vim.binding.cis.license.version.version2.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3 {}
