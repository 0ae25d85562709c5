package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.impl.Constants;
import com.vmware.vim.sso.client.impl.RequestBuilder;
import com.vmware.vim.sso.client.impl.XmlUtil;

import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.oasis_open.docs.ws_sx.ws_trust._200512.LifetimeType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.RenewingType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0.AttributedDateTime;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0.TimestampType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The SOAP envelope of a WS-Trust request: a security header with a timestamp (valid for the
 * configured time) and what the request adds to it, and a body with the RequestSecurityToken.
 */
abstract class RequestBuilderBase implements RequestBuilder {

   private final JAXBContext _jaxbContext;
   private final int _requestValidityInSeconds;

   RequestBuilderBase(JAXBContext jaxbContext, int requestValidityInSeconds) {
      _jaxbContext = jaxbContext;
      _requestValidityInSeconds = requestValidityInSeconds;
   }

   @Override
   public final Document createRequest() throws SsoException {
      Document doc = XmlUtil.newDocument();
      Element envelope = doc.createElementNS(Constants.SOAP_NS, "soapenv:Envelope");
      doc.appendChild(envelope);
      Element header = doc.createElementNS(Constants.SOAP_NS, "soapenv:Header");
      Element body = doc.createElementNS(Constants.SOAP_NS, "soapenv:Body");
      envelope.appendChild(header);
      envelope.appendChild(body);

      SecurityHeaderType security = new SecurityHeaderType();
      Date now = new Date();
      TimestampType timestamp = new TimestampType();
      timestamp.created = new AttributedDateTime(XmlUtil.dateTime(now));
      timestamp.expires = new AttributedDateTime(XmlUtil.dateTime(
            new Date(now.getTime() + _requestValidityInSeconds * 1000L)));
      security.any.add(new org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0
            .ObjectFactory().createTimestamp(timestamp));
      addToSecurityHeader(security, doc);

      RequestSecurityTokenType rst = new RequestSecurityTokenType();
      fillRequest(rst, doc);
      // Tokens (DOM elements) are appended once JAXB has written the rest, keeping their form.
      java.util.List<Element> headerTokens = new java.util.ArrayList<Element>();
      for (java.util.Iterator<Object> i = security.any.iterator(); i.hasNext();) {
         Object o = i.next();
         if (o instanceof Element) {
            headerTokens.add((Element) o);
            i.remove();
         }
      }
      try {
         Marshaller marshaller = _jaxbContext.createMarshaller();
         marshaller.marshal(new org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0
               .ObjectFactory().createSecurity(security), header);
         marshaller.marshal(new org.oasis_open.docs.ws_sx.ws_trust._200512.ObjectFactory()
               .createRequestSecurityToken(rst), body);
      } catch (JAXBException e) {
         throw new InternalError("The request cannot be written", e);
      }
      Element securityElement = XmlUtil.firstChildElement(header);
      for (Element token : headerTokens) {
         securityElement.appendChild(token);
      }
      append(body, Constants.WST_NS, "RenewTarget", rst.renewTarget != null ? rst.renewTarget.any : null);
      append(body, Constants.WST_NS, "ValidateTarget", rst.validateTarget != null ? rst.validateTarget.any : null);
      append(body, "http://docs.oasis-open.org/ws-sx/ws-trust/200802", "ActAs",
            rst.actAs != null ? rst.actAs.any : null);
      return doc;
   }

   private static void append(Element body, String ns, String localName, Element token) {
      if (token != null) {
         XmlUtil.find(body, ns, localName).appendChild(token);
      }
   }

   /** Adds what authenticates the request to the security header; the timestamp is there. */
   void addToSecurityHeader(SecurityHeaderType security, Document doc) throws SsoException {
   }

   /** Fills the request's body. */
   abstract void fillRequest(RequestSecurityTokenType rst, Document doc) throws SsoException;

   /** Fills an issue request from the token specification. */
   static void fillIssue(RequestSecurityTokenType rst, TokenSpec spec, boolean hokConfirmation) {
      rst.tokenType = Constants.SAML_TOKEN_TYPE;
      rst.requestType = Constants.ISSUE;
      rst.lifetime = lifetime(spec.getTokenLifetime());
      if (spec.isRenewable()) {
         rst.renewing = new RenewingType();
         rst.renewing.allow = Boolean.TRUE;
         rst.renewing.ok = Boolean.FALSE;
      }
      TokenSpec.DelegationSpec delegation = spec.getDelegationSpec();
      if (delegation != null) {
         rst.delegatable = delegation.isDelegable();
      }
      boolean hok = hokConfirmation && spec.getConfirmation() != TokenSpec.Confirmation.NONE;
      rst.keyType = hok ? Constants.PUBLIC_KEY : Constants.BEARER_KEY;
      rst.signatureAlgorithm = Constants.RSA_SHA256;
   }

   static LifetimeType lifetime(long seconds) {
      Date now = new Date();
      LifetimeType lifetime = new LifetimeType();
      lifetime.created = new AttributedDateTime(XmlUtil.dateTime(now));
      lifetime.expires = new AttributedDateTime(XmlUtil.dateTime(new Date(now.getTime() + seconds * 1000L)));
      return lifetime;
   }

   /** @return the token's assertion, imported into the request's document */
   static Element assertion(SamlToken token, Document doc) throws InvalidTokenException {
      return (Element) doc.importNode(XmlUtil.parse(token.toXml()).getDocumentElement(), true);
   }
}
