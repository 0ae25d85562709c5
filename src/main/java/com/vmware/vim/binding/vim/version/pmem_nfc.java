/*
 * Memberless annotation used as a version marker: its meta-annotations give it the feature kind,
 * the vim service in vim25, and a version id and display name.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * It lists MultipleClustersPerVsphereZone as its single compatible version; runtime retention lets
 * reflection read it.
 */
@service(name = "vim", namespace = "vim25")
@versionId("f60188907")
@displayName("vim pmem_nfc version")
@versionKind(versionKind.Value.FEATURE)
@compatible(value = {
   MultipleClustersPerVsphereZone.class,})
@wsdlName("vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pmem_nfc {
}
