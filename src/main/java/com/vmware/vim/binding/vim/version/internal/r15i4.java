/*
 * Declares an annotation with no members, kept at runtime for reflection, that tags code with the
 * internal r15i4 Vim API version. It shares the version id and display name of the public r15i4
 * annotation but uses the WSDL name "lanvolor".
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stable version of Vim API for version r15i4
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("r15i4")
@displayName("vim.version.r15i4")
@wsdlName("lanvolor")
@internal
@compatible({
   // Both entries are the public annotations in the parent package, so the internal annotations
   // are never referenced here. Without the full name, r15i4 would resolve to this annotation
   // itself.
   com.vmware.vim.binding.vim.version.r15i4.class,
   com.vmware.vim.binding.vim.version.r15i3.class,
})
@service(name = "vim", namespace = "vim25")
public @interface r15i4 {
   // no value
}
