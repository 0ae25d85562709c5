package com.vmware.vim.binding.vpx;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * Security Manager.
 */
@managed
@versionClass(value=version1.class)
@wsdlName("VpxSecurityManager") 
public interface SecurityManager
                        extends ManagedObject
{   
   /**
    * Refreshes the SSL certificate.
    * @throws VpxFaultSecurityConfigFault
    */
   @privilege("Global.VCServer") 
   @faults("VpxFaultSecurityConfigFault") 
   @versionClass(value=version1.class)
   @wsdlName("UpdateSSLCertificate") 
   void reloadSslCertificate(Future<Void> result);
}
