/*
 * Runtime-retained marker annotation with no members, for version id 6.5 of the public hbr service
 * under WSDL name hbrsrv.
 */
package com.vmware.vim.binding.hbr.replica.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.query.version.version4;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("6.5")
@wsdlName("hbrsrv")
@compatible(version4.class)
@service(name = "hbr", namespace = "hbrsrv")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}
