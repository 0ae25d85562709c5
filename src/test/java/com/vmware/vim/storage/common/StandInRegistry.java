package com.vmware.vim.storage.common;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.identity.impl.SsoManagerImpl;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.ls.ServiceInfoUpdater;
import com.vmware.vim.storage.common.serviceclient.ls.VpxdServiceInfo;

import java.net.URI;

/**
 * Test helper: the lookup service's answers for the stand-ins a test starts (single sign-on and
 * management server; null where none runs).
 */
public final class StandInRegistry implements ExternalServiceRegistry {
   private final URI ssoAdmin;
   private final URI sts;
   private final URI sdk;

   public StandInRegistry(URI ssoAdmin, URI sts, URI sdk) {
      this.ssoAdmin = ssoAdmin;
      this.sts = sts;
      this.sdk = sdk;
   }

   private static ServiceRegistration.Info info(ServiceRegistration.Endpoint... endpoints) {
      ServiceRegistration.Info info = new ServiceRegistration.Info();
      info.setServiceEndpoints(endpoints);
      return info;
   }

   private static ServiceRegistration.Endpoint endpoint(URI url, String type) {
      return new ServiceRegistration.Endpoint(url, new ServiceRegistration.EndpointType("vmomi", type), null, null);
   }

   @Override
   public ExternalServiceInfo findSso() {
      return new ExternalServiceInfo(info(endpoint(ssoAdmin, SsoManagerImpl.SSO_ADMIN_END_POINT_TYPE),
            endpoint(sts, SsoManagerImpl.SSO_STS_END_POINT_TYPE)));
   }

   @Override
   public VpxdServiceInfo findVc() {
      return new VpxdServiceInfo(info(endpoint(sdk, "com.vmware.vim")));
   }

   @Override
   public ExternalServiceInfo findQs() throws LsException {
      throw LsException.from("no query service");
   }

   @Override
   public ExternalServiceInfo findKv() throws LsException {
      throw LsException.from("no key-value service");
   }

   @Override
   public ExternalServiceInfo findVsanHealth() throws LsException {
      throw LsException.from("no storage-cluster health service");
   }

   @Override
   public ServiceInfoUpdater createUpdater(SamlTokenLoginHelper samlTokenLoginHelper) {
      throw new UnsupportedOperationException();
   }
}
