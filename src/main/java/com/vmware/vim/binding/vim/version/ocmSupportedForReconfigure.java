/*
 * Declares a memberless annotation that acts as a feature-kind vim version tag, carrying its
 * version id, display name, WSDL name and one compatible version as meta-annotation values.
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
 * Because retention is runtime and the type is documented, these values are both readable by
 * reflection and shown where it is applied.
 */
@service(name = "vim", namespace = "vim25")
@versionId("f206BFF29")
@displayName("vim ocmSupportedForReconfigure version")
@versionKind(versionKind.Value.FEATURE)
@compatible(value = {
   MultipleClustersPerVsphereZone.class,})
@wsdlName("vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ocmSupportedForReconfigure {
}
