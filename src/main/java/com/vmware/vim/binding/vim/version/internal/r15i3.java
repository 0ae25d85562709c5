/*
 * Declares an annotation with no members, kept at runtime so reflection can read it, that tags
 * code with the internal r15i3 Vim API version. Its WSDL name is "lanvolor" rather than the
 * "vim25" of the public r15i3 annotation.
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
 * Mature version of Vim API for the version r15i3
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("r15i3")
@displayName("vim.version.r15i3")
@wsdlName("lanvolor")
@internal
@compatible({
   // The name is fully qualified because inside this file the simple name r15i3 means this
   // internal annotation. The list points to the public r15i3 and dev versions.
   com.vmware.vim.binding.vim.version.r15i3.class,
   com.vmware.vim.binding.vim.version.dev.class,
})
@service(name = "vim", namespace = "vim25")
public @interface r15i3 {
   // no value
}
