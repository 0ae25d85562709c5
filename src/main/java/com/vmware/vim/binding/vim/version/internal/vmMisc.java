/*
 * Marks the internal vim feature version f59312E08, a FEATURE-kind annotation kept at run time,
 * which VIM_VERSIONS_LIST does not include.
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

/**
 * As with evdatixVasaDataService, compatible pairs public v8_0_1_0 with the public annotation of
 * the same name, here vmMisc.
 */
@versionId("f59312E08")
@displayName("vim vmMisc version")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.vmMisc.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc {
}
