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
 * This has the longest compatible list in this set, with four classes: public version6 and
 * version7, evdatix query version4 and evdatix reflect version1.
 */
@versionId("5.0")
@displayName("vSphere API 5.0")
@wsdlName("lanvolor")
@internal
@compatible({com.vmware.vim.binding.vim.version.version6.class, com.vmware.vim.binding.vim.version.version7.class, com.vmware.vim.binding.evdatix.query.version.version4.class, com.vmware.vim.binding.evdatix.reflect.version.version1.class})
@service(name="vim", namespace="vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}
