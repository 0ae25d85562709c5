/*
 * Marker annotation with no members, kept at runtime so reflection can read its tags: version id
 * 8.0 of the internal hbr service, with WSDL name internalhbrsrv.
 */
package com.vmware.vim.binding.hbr.replica.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.query.version.version4;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The public version6 and version7 are fully qualified because, inside this package, a simple name
 * resolves to this package's own annotations.
 */
@versionId("8.0")
@wsdlName("internalhbrsrv")
@internal
@compatible({ com.vmware.vim.binding.hbr.replica.version.version6.class,
             com.vmware.vim.binding.hbr.replica.version.version7.class,
             version4.class})
@service(name = "hbr", namespace = "hbrsrv")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}
