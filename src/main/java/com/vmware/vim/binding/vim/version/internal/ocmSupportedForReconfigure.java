/*
 * Tags code with the ocmSupportedForReconfigure FEATURE version; the annotation has no elements,
 * so callers write it bare, and RUNTIME retention keeps each use visible to reflection.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@internal
@compatible({
   // The list pairs v8_0_1_0 with the parent package's type of the same simple name, and
   // unstable's compatible list names that parent type as well.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class
})
@versionId("f9B07309D")
@wsdlName("lanvolor")
@displayName("vim ocmSupportedForReconfigure version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ocmSupportedForReconfigure {}
