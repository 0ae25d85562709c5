/*
 * Three quiescing levels, with none first. ProtectionPolicyInfo and RemoteGroupInstanceData hold
 * quiescedType as a String, so no check ties their values to these names.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The enumeration represents the different quiesced types.
 */
@versionClass(version11.class)
@wsdlName("VsanDpQuiescedType")
public enum QuiescedType {
   none,
   applicationQuiesced,
   fileSystemQuiesced,
}
