package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.impl.SamlTokenImpl;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.ByteArrayInputStream;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One call that an {@link AdapterServer} dispatches: the method called and the request it came in.
 */
public class Activation {
   private static final String SAML_NS = "urn:oasis:names:tc:SAML:2.0:assertion";

   private final ManagedMethod _method;
   private final byte[] _request;
   private final Session _session;
   private final AdapterServer _server;
   private final ManagedObject _target;

   Activation(ManagedMethod method, byte[] request) {
      this(method, request, null, null, null);
   }

   /** A call that reaches the managed object by another way than the SOAP endpoint (no request body). */
   protected Activation(Session session, ManagedObject target, ManagedMethod method) {
      this(method, null, session, null, target);
   }

   Activation(ManagedMethod method, byte[] request, Session session, AdapterServer server,
         ManagedObject target) {
      _method = method;
      _request = request;
      _session = session;
      _server = server;
      _target = target;
   }

   private com.vmware.vim.vmomi.core.types.EvdatixVersion _version;

   void setVersion(com.vmware.vim.vmomi.core.types.EvdatixVersion version) {
      _version = version;
   }

   /** The API version the caller speaks (from the request's SOAP action), else the method's. */
   public com.vmware.vim.vmomi.core.types.EvdatixVersion getVersion() {
      return _version != null ? _version : _method == null ? null : _method.getVersion();
   }

   /** The managed object called. */
   public ManagedObject getTarget() {
      return _target;
   }

   private com.vmware.vim.vmomi.server.common.BindingInfo _bindingInfo;
   private volatile Object _returnValue;
   private volatile Exception _fault;

   void setBindingInfo(com.vmware.vim.vmomi.server.common.BindingInfo bindingInfo) {
      _bindingInfo = bindingInfo;
   }

   /** What the call answered so far: its result (null until set, or for a void call). */
   public Object getReturnValue() {
      return _returnValue;
   }

   /** The fault the call answered, or null. */
   public Exception getFault() {
      return _fault;
   }

   void setReturnValue(Object returnValue) {
      _returnValue = returnValue;
   }

   void setFault(Exception fault) {
      _fault = fault;
   }

   /** The HTTP side of the call. */
   public Request getRequest() {
      return new Request(_session == null ? null : _session.getId(), _request, _bindingInfo);
   }

   /** The HTTP request of a call. */
   public static final class Request {
      /** The request-context entry that carries the caller's operation id. */
      private static final String OPERATION_ID = "operationID";

      private final String _sessionCookie;
      private final byte[] _body;
      private final com.vmware.vim.vmomi.server.common.BindingInfo _bindingInfo;

      Request(String sessionCookie, byte[] body, com.vmware.vim.vmomi.server.common.BindingInfo bindingInfo) {
         _sessionCookie = sessionCookie;
         _body = body;
         _bindingInfo = bindingInfo;
      }

      /** How the caller is connected (a {@link com.vmware.vim.vmomi.server.common.TcpBindingInfo}), or null. */
      public com.vmware.vim.vmomi.server.common.BindingInfo getBindingInfo() {
         return _bindingInfo;
      }

      /** The session cookie of the call: the id of the session it runs in, which the client holds. */
      public String getSessionCookie() {
         return _sessionCookie;
      }

      /**
       * The request context the client sent: the text entries of the SOAP header (the security
       * header aside), by element name; empty when there is none.
       */
      public com.vmware.vim.vmomi.core.RequestContext getRequestContext() {
         com.vmware.vim.vmomi.core.impl.RequestContextImpl context =
               new com.vmware.vim.vmomi.core.impl.RequestContextImpl();
         if (_body == null) {
            return context;
         }
         try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(_body));
            NodeList headers = request.getElementsByTagNameNS(Constants.HEADER_QNAME.getNamespaceURI(),
                  Constants.HEADER_QNAME.getLocalPart());
            if (headers.getLength() == 0) {
               return context;
            }
            for (org.w3c.dom.Node n = headers.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
               if (n instanceof Element && !"Security".equals(n.getLocalName())) {
                  context.put(n.getLocalName(), n.getTextContent());
               }
            }
         } catch (Exception e) {
            // an unreadable request carries no context
         }
         return context;
      }

      /** The operation id the caller sent in the request context, or null. */
      public String getCorrelator() {
         Object opId = getRequestContext().get(OPERATION_ID);
         return opId == null ? null : opId.toString();
      }
   }

   /** The session of the client that made the call. */
   public Session getSession() {
      return _session;
   }

   /** {@link #findSamlToken(List)} with the token-service certificates the server trusts. */
   public SamlToken findSamlToken() throws InvalidSignatureException, SignatureValidationException {
      java.util.List<X509Certificate> stsCertificates = _server == null ? null : _server.getSTSCertificates();
      X509Certificate[] certs = stsCertificates == null ? null
            : stsCertificates.toArray(new X509Certificate[stsCertificates.size()]);
      return findSamlToken(certs == null ? Collections.<X509Certificate>emptyList() : Arrays.asList(certs));
   }

   public ManagedMethod getMethod() {
      return _method;
   }

   /**
    * The SAML token in the security header of the request, its signature verified with one of
    * the given certificates; null when the request carries none.
    */
   public SamlToken findSamlToken(List<X509Certificate> trustedCertificates)
         throws InvalidSignatureException, SignatureValidationException {
      Element assertion;
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(_request));
         NodeList headers = request.getElementsByTagNameNS(Constants.HEADER_QNAME.getNamespaceURI(),
               Constants.HEADER_QNAME.getLocalPart());
         if (headers.getLength() == 0) {
            return null;
         }
         NodeList assertions = ((Element) headers.item(0)).getElementsByTagNameNS(SAML_NS, "Assertion");
         if (assertions.getLength() == 0) {
            return null;
         }
         assertion = (Element) assertions.item(0);
      } catch (Exception e) {
         throw new SignatureValidationException("The request cannot be read", e);
      }
      try {
         return new SamlTokenImpl(assertion,
               trustedCertificates.toArray(new X509Certificate[trustedCertificates.size()]));
      } catch (InvalidTokenException e) {
         throw new InvalidSignatureException(e.getMessage(), e);
      }
   }
}
