/*
 * Lists the virtual disk attributes a caller can select, one constant per attribute, from id and
 * path through capacity, consumers, keyId and cbtEnabled; the constants carry no fields or
 * methods, and their declaration order sets their ordinal values.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Selectors for virtual disk attributes.
 * 
 */
@versionClass(v8_0_0_1.class)
@wsdlName("vslmDiskInfoFlag")
public enum DiskInfoFlag {
   id,
   descriptorVersion,
   backingObjectId,
   path,
   parentPath,
   name,
   deviceName,
   capacity,
   allocated,
   type,
   consumers,
   tentativeState,
   createTime,
   ioFilter,
   controlFlags,
   keepAfterVmDelete,
   relocationDisabled,
   keyId,
   keyProviderId,
   nativeSnapshotSupported,
   cbtEnabled
}
