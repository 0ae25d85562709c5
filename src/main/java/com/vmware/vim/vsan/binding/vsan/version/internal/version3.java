/*
 * Marks the internal vsan API level "6.6" as an annotation type. Its data sit in meta-annotations
 * on the type and are kept at RUNTIME.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.reflect.version.version2;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible list has five entries, not six. It names vim version11, the evdatix query
 * version4, reflect version2 and version.version2 classes, and only public vsan version3. Later
 * markers in this package add the previous public vsan version as well.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.6")
@internal
@displayName("vSAN API 6.6")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version11.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version3.class})
public @interface version3 {
}
