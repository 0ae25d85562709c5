/*
 * Marks the internal vim feature version f09566980 as an annotation kept at run time; its kind is
 * FEATURE, not LTS, and VIM_VERSIONS_LIST in versions leaves it out.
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
 * Compatible names public v8_0_1_0, which versions holds as newest, and the public annotation of
 * the same name.
 */
@versionId("f09566980")
@displayName("vim evdatixVasaDataService version")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.v8_0_1_0.class, com.vmware.vim.binding.vim.version.evdatixVasaDataService.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface evdatixVasaDataService {
}
