/*
 * Marks internal version "2.0" of cis.license as a memberless annotation, and runtime retention
 * lets reflection read its tags.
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
 * Fully qualified names pick the outer package's version2 and version1 markers, since a bare
 * version2 here would resolve to this same internal type.
 */
@versionId("2.0")
@wsdlName("internalcis.license")
@internal
@compatible({ com.vmware.vim.binding.cis.license.version.version2.class, com.vmware.vim.binding.cis.license.version.version1.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {}
