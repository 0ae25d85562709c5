/*
 * Declares the remote data service as a managed interface: getData takes a RequestSpec and yields
 * a Response, and loginByToken, logout and setDelegatedToken handle the session. Every operation
 * returns void and hands its outcome to the trailing Future argument, so callers read results or
 * faults from that Future rather than from a return value.
 */
package com.vmware.vim.binding.cis.ds;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("DsDataService")
@versionClass(version1.class)
@managed
public interface DataService extends ManagedObject
{
   /**
    * The request is sent under the wire name "request", and the Response arrives only through the
    * Future.
    */
   @versionClass(version1.class)
   @wsdlName("GetData")
   void getData(@name("request")
                @versionClass(version1.class)
                RequestSpec request,
                Future<Response> _result);

   @versionClass(version1.class)
   @wsdlName("LoginByToken")
   @faults({"DsFaultAuthenticationFault"})
   void loginByToken(Future<Void> _result);

   @versionClass(version1.class)
   @wsdlName("Logout")
   void logout(Future<Void> _result);

   /**
    * The delegated token is passed as an XML string, and the faults annotation names two fault
    * types this call declares.
    */
   @versionClass(version1.class)
   @wsdlName("SetDelegatedToken")
   @faults({
      "DsFaultAuthenticationFault", "DsFaultDataServiceFault"
   })
   void setDelegatedToken(@name("delegatedTokenXml")
                          @versionClass(version1.class)
                          String delegatedTokenXml,
                          Future<Void> _result);
}
