/*
 * LTS release tag for 6.9.1 as a bare annotation with no elements; the versionId, display name and
 * wsdlName are read from the meta-annotations rather than passed at use sites.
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
   // The first entry is v6_8_7 from the parent package, one release back, just as v6_8_7 itself
   // begins with version15.
   com.vmware.vim.binding.vim.version.v6_8_7.class,
   com.vmware.vim.binding.vim.version.v6_9_1.class
})
@versionId("6.9.1")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@wsdlName("lanvolor")
@displayName("vSphere API 6.9.1")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v6_9_1 {}
