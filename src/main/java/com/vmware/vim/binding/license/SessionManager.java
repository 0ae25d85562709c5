package com.vmware.vim.binding.license;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Session manager of the license service.
 */
@versionClass(version1.class)
@wsdlName("LicenseSessionManager")
@managed
public interface SessionManager
   extends ManagedObject
{
   /**
    * Method that can be used to periodically ping a server to make sure
    * it is still around and reachable.
    *
    * @param _returnval completed when the ping finishes
    */
   @wsdlName("Ping")
   @privilege("System.View")
   @versionClass(version1.class)
   public void ping(
       Future<java.lang.Void> _returnval);

}
