/*
 * Internal vsan API marker whose versionId and displayName are the strings given below. All of its
 * data are meta-annotations on an empty annotation type, and they stay readable at run time.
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
 * The compatible list pairs public vsan version7 and version8 with vim version12. It also names
 * the three evdatix classes, where the unqualified version2.class resolves through the reflect
 * import. The displayName again prefixes the versionId with "vSAN API ".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("VMC M5")
@internal
@displayName("vSAN API VMC M5")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version12.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version7.class,
             com.vmware.vim.vsan.binding.vsan.version.version8.class})
public @interface version8 {
}
