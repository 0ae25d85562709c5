/*
 * Runtime-retained annotation with no members: its meta-annotations alone give the vasa service
 * and wsdl name, an id, a display name, and the version annotations it is compatible with.
 */
package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The unqualified v7_0_3_0 and v7_0_0_1 in the compatible list resolve to the pbm and sms imports,
 * while the vim one is written in full.
 */
@versionId("f7D47DB03")
@displayName("vasa evdatixVasaDataService version")
@wsdlName("vasa")
@compatible({v7_0_3_0.class, v7_0_0_1.class, vsanAssociation.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface evdatixVasaDataService {
}
