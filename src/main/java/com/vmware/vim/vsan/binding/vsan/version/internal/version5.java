/*
 * Stands for the internal vsan API level "6.6.2" as an annotation type. All of its identity and
 * compatibility data sit on the type as meta-annotations that are kept at run time.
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
 * The compatible list names public vsan version4 and version5 along with vim version11 and the
 * evdatix query, reflect and version entries. The displayName is "vSAN API " followed by the
 * versionId. The service and namespace are both "vsan".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.6.2")
@internal
@displayName("vSAN API 6.6.2")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version11.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version4.class,
             com.vmware.vim.vsan.binding.vsan.version.version5.class})
public @interface version5 {
}
