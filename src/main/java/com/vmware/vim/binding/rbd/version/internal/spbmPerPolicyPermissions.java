/*
 * Element-free marker annotation for an internal FEATURE version under the autodeploy service,
 * namespace rbd1, with identity and compatibility held in its meta-annotations.
 */
package com.vmware.vim.binding.rbd.version.internal;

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

@versionId("f91AFCF24")
@displayName("rbd spbmPerPolicyPermissions version")
@wsdlName("internalrbd1")
@internal
@compatible(value = { com.vmware.vim.binding.rbd.version.v8_0_0_1.class, com.vmware.vim.binding.rbd.version.spbmPerPolicyPermissions.class })
@service(name = "autodeploy", namespace = "rbd1")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface spbmPerPolicyPermissions {
}
