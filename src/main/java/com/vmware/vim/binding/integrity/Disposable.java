package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Disposable.
 */
@versionClass(version1.class)
@wsdlName("Disposable")
@managed()
public interface Disposable extends ManagedObject {
   /**
    * Dispose.
    */
   @wsdlName("IntegrityDispose")
   @versionClass(version1.class)
   @privilege("System.Read")
   public void Dispose();
   /**
    * Make Sticky.
    */
   @wsdlName("IntegrityMakeSticky")
   @versionClass(version1.class)
   @privilege("System.Read")
   public void MakeSticky();
}
