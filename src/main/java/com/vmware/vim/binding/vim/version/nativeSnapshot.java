/*
 * Empty marker annotation defined only by its meta-annotations, which mark it as a feature-kind
 * version of the vim service in the vim25 namespace and WSDL.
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
 * Runtime retention keeps these values readable through reflection after compilation.
 */
@service(name = "vim", namespace = "vim25")
@versionId("f0CF5B26B")
@displayName("vim nativeSnapshot version")
@versionKind(versionKind.Value.FEATURE)
@compatible(value = {
   MultipleClustersPerVsphereZone.class,})
@wsdlName("vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface nativeSnapshot {
}
