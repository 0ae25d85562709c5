package com.vmware.vise.vim.security.sso;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sso.admin.ComputerManagementService;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.security.PrivateKey;

/**
 * The single sign-on administration server of one node, as one user: every request is signed
 * with that user's token (and its key, for a holder-of-key token).
 */
public class SsoAdminService {
   /** The id the administration server gives its computer management service. */
   public static final String COMPUTER_MANAGEMENT_SERVICE_ID = "computerManagementService";
   /** The id the administration server gives its system management service. */
   public static final String SYSTEM_MANAGEMENT_SERVICE_ID = "systemManagementService";

   private final Client _client;
   private final SamlToken _token;
   private final PrivateKey _key;

   public SsoAdminService(Client client, SamlToken token, PrivateKey key) {
      _client = client;
      _token = token;
      _key = key;
   }

   public ComputerManagementService getComputerManagementService() {
      return signed(ComputerManagementService.class, COMPUTER_MANAGEMENT_SERVICE_ID);
   }

   public SystemManagementService getSystemManagementService() {
      return signed(SystemManagementService.class, SYSTEM_MANAGEMENT_SERVICE_ID);
   }

   /**
    * Ends this user's connection to the server.
    */
   public void logout() {
      _client.shutdown();
   }

   private <T extends ManagedObject> T signed(Class<T> type, String id) {
      String wsdlName = type.getAnnotation(com.vmware.vim.binding.evdatix.wsdlName.class).value();
      T stub = _client.createStub(type, new ManagedObjectReference(wsdlName, id));
      if (_token != null) {
         RequestContextImpl context = new RequestContextImpl();
         context.setSignInfo(new SignInfoImpl(_key, _token));
         ((Stub) stub)._setRequestContext(context);
      }
      return stub;
   }

   @Override
   public String toString() {
      return "SsoAdminService(" + _client.getBinding().getEndpointUri() + ")";
   }
}
