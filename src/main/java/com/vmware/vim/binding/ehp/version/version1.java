/*
 * Declares the ehp 1.0 version annotation, compatible with ehp version0 and vim v6_9_1; every type
 * and accessor in SoftwareSpec is tagged with it.
 */
package com.vmware.vim.binding.ehp.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * versions sets this as EHP_VERSION_OLDEST and adds it last to EHP_VERSIONS_LIST, so it is the
 * lowest ehp version the list holds.
 */
@versionId("1.0")
@wsdlName("ehp")
@compatible( { version0.class, com.vmware.vim.binding.vim.version.v6_9_1.class })
@service(namespace    = "ehp",
         name         = "ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}
