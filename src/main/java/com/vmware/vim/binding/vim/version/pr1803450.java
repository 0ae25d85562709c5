/*
 * Marker annotation without members describing a feature-kind vim version; all of its data lives
 * in the service, id, name, kind and WSDL annotations on it.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The single compatible entry and runtime retention let code read its compatibility through
 * reflection.
 */
@service(name = "vim", namespace = "vim25")
@versionId("f11D6CFDE")
@displayName("vim pr1803450 version")
@versionKind(versionKind.Value.FEATURE)
@compatible(value = {
   MultipleClustersPerVsphereZone.class,})
@wsdlName("vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface pr1803450 {
}
