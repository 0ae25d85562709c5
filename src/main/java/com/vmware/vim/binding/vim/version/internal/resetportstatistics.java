/*
 * Bare resetportstatistics FEATURE tag with no elements, kept at run time so reflection sees where
 * it is applied; nothing is passed at use sites.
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
   // The wsdlName, service and versionKind below match the other FEATURE tags; only the versionId,
   // the displayName and this second entry set it apart.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.resetportstatistics.class
})
@versionId("f6B1FA03F")
@wsdlName("lanvolor")
@displayName("vim resetportstatistics version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface resetportstatistics {}
