package com.vmware.vim.binding.ehp.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Third in the ehp chain version0, version1, v7_0, v7_0_2_0; EHP_VERSIONS_LIST places it third of
 * four, after unstable and v7_0_2_0.
 */
@versionId("7.0.0.0")
@wsdlName("ehp")
@compatible( { version1.class, com.vmware.vim.binding.vim.version.v7_0.class })
@service(namespace    = "ehp",
         name         = "ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}
