/*
 * Marks a managed type whose instances expose their reference through _getRef.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

@managed
@versionClass(version0.class)
@wsdlName("ManagedObject")
public interface ManagedObject {
   public ManagedObjectReference _getRef();
}
