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
 * This is VIM_VERSION_OLDEST in versions and the last entry of VIM_VERSIONS_LIST. Besides public
 * version4 and version5, the compatible list also names evdatix query version2.
 */
@versionId("4.0")
@displayName("vSphere API 4.0")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version4.class, com.vmware.vim.binding.vim.version.version5.class, com.vmware.vim.binding.evdatix.query.version.version2.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
