/*
 * A FEATURE-kind version tag for the vim service in namespace vim25; it has no elements, and
 * RUNTIME retention keeps @pmem_nfc uses readable through reflection.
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
   // The order is v8_0_1_0 and then pmem_nfc from the parent version package, the same order every
   // FEATURE tag here uses.
   com.vmware.vim.binding.vim.version.v8_0_1_0.class,
   com.vmware.vim.binding.vim.version.pmem_nfc.class
})
@versionId("f09CF5740")
@wsdlName("lanvolor")
@displayName("vim pmem_nfc version")
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pmem_nfc {}
