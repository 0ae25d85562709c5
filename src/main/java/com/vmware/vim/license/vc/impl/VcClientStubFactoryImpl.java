/*
 * Builds connected client stubs from settings injected through setters. Every connect method
 * creates a fresh VcClientStubImpl from the current connection spec provider, thumbprint verifier,
 * cert provider, namespace and version class. It then runs that stub's matching connect call and
 * returns the stub. A failed connection surfaces as VcUnableToConnectException and no stub is
 * returned. The setters must be called before connecting, because values are read at stub creation
 * and null fields are passed on unchanged.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.license.vc.CertProvider;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcClientStubFactory;
import com.vmware.vim.license.vc.VcConnectionSpecProvider;
import com.vmware.vim.license.vc.VcUnableToConnectException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class VcClientStubFactoryImpl implements VcClientStubFactory {
   private VcConnectionSpecProvider _vcConnectionSpecProvider;
   private ThumbprintVerifier _vcThumbprintVerifier;
   private CertProvider _certProvider;
   /**
    * Combined with the fixed name vim to build the stub's VmomiService, which createMo uses for
    * type lookups.
    */
   private String _namespace;
   /**
    * Handed on as the version argument when the stub creates its client.
    */
   private Class<?> _versionClass;

   public VcClientStubFactoryImpl() {
   }

   public void setVcConnectionSpecProvider(VcConnectionSpecProvider vcConnectionSpecProvider) {
      _vcConnectionSpecProvider = vcConnectionSpecProvider;
   }

   public void setVcThumbprintVerifier(ThumbprintVerifier vcThumbprintVerifier) {
      _vcThumbprintVerifier = vcThumbprintVerifier;
   }

   public void setCertProvider(CertProvider certProvider) {
      _certProvider = certProvider;
   }

   public void setNamespace(String namespace) {
      _namespace = namespace;
   }

   public void setVersion(Class<?> versionClass) {
      _versionClass = versionClass;
   }

   public VcClientStub connectVcAsExtension(String extensionId, String locale) throws VcUnableToConnectException {
      VcClientStubImpl vcClientStub = createVcClientStub();
      vcClientStub.connectAsExtension(extensionId, locale);
      return vcClientStub;
   }

   @Override
   public VcClientStub connectVcAsUser(String username, String password, String locale)
                                       throws VcUnableToConnectException {
      VcClientStubImpl vcClientStub = createVcClientStub();
      vcClientStub.connectAsUser(username, password, locale);
      return vcClientStub;
   }

   @Override
   public VcClientStub connectVcWithSessionCookie(String physicalSessionCookie) throws VcUnableToConnectException {
      VcClientStubImpl vcClientStub = createVcClientStub();
      vcClientStub.connectWithSessionCookie(physicalSessionCookie);
      return vcClientStub;
   }

   @Override
   public VcClientStub connectVcWithSessionTicket(String sessionTicket) throws VcUnableToConnectException {
      VcClientStubImpl vcClientStub = createVcClientStub();
      vcClientStub.connectWithSessionTicket(sessionTicket);
      return vcClientStub;
   }

   /**
    * Each stub gets its own single-thread executor, which its client runs on, so stubs never share
    * this thread.
    */
   private VcClientStubImpl createVcClientStub() {
      Executor executor =  Executors.newFixedThreadPool(1);
      VcClientStubImpl vcClientStub = new VcClientStubImpl(_vcConnectionSpecProvider, _vcThumbprintVerifier,
                                                           _certProvider, _namespace, _versionClass, executor);
      return vcClientStub;
   }
}
