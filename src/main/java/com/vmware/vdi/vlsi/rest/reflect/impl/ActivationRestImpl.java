/*
 * Provides a per-call activation for REST invocations. It keeps the session, target object and
 * method given at construction and returns them, and it takes the version from VersionFactory. All
 * other accessors return null, the SAML lookups find no token, and the setters discard their
 * values. As a result, faults and return values are not held here; VlsiInvocation reads them from
 * its future instead.
 */
package com.vmware.vdi.vlsi.rest.reflect.impl;

import com.vmware.vdi.vlsi.server.VersionFactory;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.common.Response;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Activation is per method call.
 * 
 */
public class ActivationRestImpl extends Activation {
   /**
    * The target, method and session are kept in this class's own fields as well as passed to the
    * superclass, so the getters below answer from these fields.
    */
   private ManagedObject _target;
   private ManagedMethod _method;
   private Session _session;

   public ActivationRestImpl(Session session, ManagedObject obj, ManagedMethod method) {
      super(session, obj, method);
      this._method = method;
      this._target = obj;
      this._session = session;
   }

   /**
    * No SAML token is offered for REST calls, so any caller that looks for one gets null.
    */
   @Override
   public SamlToken findSamlToken() throws InvalidSignatureException, SignatureValidationException {
      return null;
   }

   @Override
   public SamlToken findSamlToken(List<X509Certificate> certificates)
                                           throws InvalidSignatureException, SignatureValidationException {
      return null;
   }

   /**
    * Nothing given to putActivationObject is kept, so every lookup returns null.
    */
   public Object getActivationObject(String key) {
      return null;
   }

   public Object[] getArgs() {
      return null;
   }

   @Override
   public Exception getFault() {
      return null;
   }

   public Future<?> getFutureArg() {
      return null;
   }

   @Override
   public ManagedMethod getMethod() {
      return _method;
   }

   @Override
   public Request getRequest() {
      return null;
   }

   public Response getResponse() {
      return null;
   }

   @Override
   public Object getReturnValue() {
      return null;
   }

   public List<X509Certificate> getSTSCertificates() {
      return null;
   }

   @Override
   public Session getSession() {
      return _session;
   }

   @Override
   public ManagedObject getTarget() {
      return _target;
   }

   @Override
   public EvdatixVersion getVersion() {
      // The version comes from the server-wide VersionFactory rather than from the request or the
      // session.
      return VersionFactory.get();
   }

   public void putActivationObject(String key, Object value) {
   }

   public void setFault(Exception fault) {
   }

   public void setFutureArg(Future<?> future) {
   }

   public void setReturnValue(Object returnValue) {
   }
}
