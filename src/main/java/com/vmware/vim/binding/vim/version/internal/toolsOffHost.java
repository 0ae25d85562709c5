/*
 * A bare marker for the toolsOffHost FEATURE version, retained at run time; a use site adds
 * nothing, because all version data is fixed by the meta-annotations.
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
   // Leads with v8_0_1_0; the parent package's toolsOffHost follows and also appears in unstable's
   // list.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.toolsOffHost.class
})
@versionId("f9E792EBD")
@wsdlName("lanvolor")
@displayName("vim toolsOffHost version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface toolsOffHost {}
