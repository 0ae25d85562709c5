/*
 * Declares an annotation with no members, kept at runtime for reflection, that tags code with the
 * internal r15i5 Vim API version. Like its internal siblings, it is marked internal and carries
 * the WSDL name "lanvolor" instead of "vim25".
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
 * Current version of Vim API for version r15i5
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("r15i5")
@displayName("vim.version.r15i5")
@wsdlName("lanvolor")
@internal
@compatible({
   // The public r15i4 and r15i5 annotations are named in full so the simple name r15i5 does not
   // resolve to this internal annotation. The public r15i5 in turn lists only r15i4 as compatible.
   com.vmware.vim.binding.vim.version.r15i4.class,
   com.vmware.vim.binding.vim.version.r15i5.class,
})
@service(name = "vim", namespace = "vim25")
public @interface r15i5 {
   // no value
}
