/*
 * Defines an empty marker annotation carrying pbm version metadata for
 * multipleCapabilityRequirement, retained at runtime so the tags survive into loaded classes.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f0123F237")
@displayName("pbm multipleCapabilityRequirement version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Apart from the two v7_0_3_0 versions, the only entry is the same-named type in pbm.version,
   // which the package name keeps distinct from this one.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.multipleCapabilityRequirement.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface multipleCapabilityRequirement {}
