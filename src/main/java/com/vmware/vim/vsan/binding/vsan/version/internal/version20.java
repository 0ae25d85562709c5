/*
 * Annotation type for the internal vsan API level whose versionId string is "reserved". Its
 * display name, service, WSDL name and compatible list are meta-annotations on the type itself.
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
 * The compatible list names public vsan version19 and version20 along with vim version13 and three
 * evdatix versions. The unqualified version2.class comes from the evdatix reflect import. Service
 * name and namespace are both "vsan", and the WSDL name is "internalvsan".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("reserved")
@internal
@displayName("vSAN API reserved")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version19.class,
              com.vmware.vim.vsan.binding.vsan.version.version20.class })
public @interface version20 {
}
