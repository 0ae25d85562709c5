/*
 * Marker annotation with no members that stands for a feature-kind version of the vim service; its
 * identity, display name and compatibility come from the annotations on it.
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
 * The compatible list holds exactly one entry, MultipleClustersPerVsphereZone, and retention is
 * runtime so code can read all of these values.
 */
@service(name = "vim", namespace = "vim25")
@versionId("f8D8F0A1C")
@displayName("vim networkAwareDrs version")
@versionKind(versionKind.Value.FEATURE)
@compatible(value = {
   MultipleClustersPerVsphereZone.class,})
@wsdlName("vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface networkAwareDrs {
}
