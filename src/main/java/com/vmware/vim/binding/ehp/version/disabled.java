/*
 * Declares the runtime-retained annotation for the ehp disabled version, declared compatible with
 * the ehp unstable version and with vim's disabled version.
 */
package com.vmware.vim.binding.ehp.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Like unstable it has a displayName, but unlike every other ehp version here it has no versionId,
 * and versions does not add it to EHP_VERSIONS_LIST.
 */
@displayName("ehp disabled version")
@wsdlName("ehp")
@compatible( { unstable.class, com.vmware.vim.binding.vim.version.disabled.class })
@service(namespace    = "ehp",
         name         = "ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}
