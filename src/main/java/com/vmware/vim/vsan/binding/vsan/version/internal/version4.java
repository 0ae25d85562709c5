/*
 * Internal vsan API marker for versionId "6.6.1". The type has no members, and its version id,
 * display name, service, WSDL name and compatible list are all given as meta-annotations.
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
 * The compatible list pairs public vsan version3 and version4 and uses vim version11, as version3
 * through version6 do. The three evdatix entries are query version4, the imported reflect version2
 * and evdatix.version.version2. Retention is RUNTIME, so reflection sees all of these values.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.6.1")
@internal
@displayName("vSAN API 6.6.1")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version11.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version3.class,
             com.vmware.vim.vsan.binding.vsan.version.version4.class})
public @interface version4 {
}
