/*
 * An annotation with no elements naming the spbmAsyncSupport FEATURE version of the vim service;
 * @Documented and RUNTIME retention make its uses appear in generated docs and to reflection.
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
   // The second entry reuses this type's simple name from the parent version package, and unstable
   // also lists that parent type.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.spbmAsyncSupport.class
})
@versionId("f02C8D183")
@wsdlName("lanvolor")
@displayName("vim spbmAsyncSupport version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface spbmAsyncSupport {}
