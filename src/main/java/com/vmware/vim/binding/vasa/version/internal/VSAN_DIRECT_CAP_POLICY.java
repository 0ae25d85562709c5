/*
 * Marks an internal vasa version with a member-less annotation. Its id, display name, wsdl name,
 * service and compatible versions live only in meta-annotations, which RUNTIME retention keeps
 * readable by reflection.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The public vasa VSAN_DIRECT_CAP_POLICY is written in full because its simple name here means
 * this type. The vim v7_0_3_0 is written in full too, since the pbm one holds that simple name
 * through its import.
 */
@versionId("fBF287D97")
@displayName("vasa VSAN_DIRECT_CAP_POLICY version")
@wsdlName("internalvasa")
@internal
@compatible({v7_0_3_0.class, v7_0_0_1.class, com.vmware.vim.binding.vasa.version.v7_0.class, com.vmware.vim.binding.vasa.version.VSAN_DIRECT_CAP_POLICY.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_DIRECT_CAP_POLICY {
}
