/*
 * Marks the internal "dev" version under the "internalcis.license" name as a memberless annotation
 * that is kept at runtime so reflection can read its tags.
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
 * The compatible list names the version3 and dev markers of the outer package, fully qualified
 * because this package has its own types with those simple names.
 */
@versionId("dev")
@wsdlName("internalcis.license")
@internal
@compatible({ com.vmware.vim.binding.cis.license.version.version3.class, com.vmware.vim.binding.cis.license.version.dev.class })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dev {}
