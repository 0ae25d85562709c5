package local.stubs.sso;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vim.sso.client.impl.Constants;
import com.vmware.vim.sso.client.impl.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.XMLStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in: the token service (WS-Trust 1.3) of the single sign-on server, for tests and the
 * README's example. It issues SAML 2.0 assertions signed with the key it is given: to a user of
 * the admin directory whose password the username token carries, to the holder of a certificate
 * that signed the request, or to the subject of a token it issued that the request presents.
 * It renews and validates the tokens it issued. A signed request makes a holder-of-key token
 * bound to the signer's certificate; another a bearer token.
 */
class StsEndpoint implements HttpHandler {

   private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

   private final PrivateKey _signingKey;
   private final X509Certificate _signingCertificate;
   private final AdminDirectory _directory;

   StsEndpoint(PrivateKey signingKey, X509Certificate signingCertificate, AdminDirectory directory) {
      _signingKey = signingKey;
      _signingCertificate = signingCertificate;
      _directory = directory;
   }

   /** A refusal, answered as a SOAP fault with its WS-Trust fault code. */
   private static final class Fault extends Exception {
      private static final long serialVersionUID = 1L;
      final String code;

      Fault(String code, String message) {
         super(message);
         this.code = code;
      }
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      byte[] answer;
      int status = 200;
      try {
         Document request = XmlUtil.parse(new String(exchange.getRequestBody().readAllBytes(),
               StandardCharsets.UTF_8));
         answer = XmlUtil.toXml(answer(request, "https://" + exchange.getRequestHeaders().getFirst("Host")
               + exchange.getRequestURI().getPath())).getBytes(StandardCharsets.UTF_8);
      } catch (Fault f) {
         status = 500;
         answer = fault(f.code, f.getMessage());
      } catch (Exception e) {
         status = 500;
         answer = fault("wst:InvalidRequest", String.valueOf(e.getMessage()));
      }
      exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(status, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(answer);
      }
   }

   private Document answer(Document request, String issuer) throws Exception {
      Element envelope = request.getDocumentElement();
      Element rst = XmlUtil.find(envelope, Constants.WST_NS, "RequestSecurityToken");
      if (rst == null) {
         throw new Fault("wst:InvalidRequest", "No RequestSecurityToken");
      }
      checkTimestamp(envelope);
      String requestType = text(rst, Constants.WST_NS, "RequestType");
      Document response = XmlUtil.newDocument();
      Element rstr = response.createElementNS(Constants.WST_NS, "wst:RequestSecurityTokenResponse");
      if (Constants.VALIDATE.equals(requestType)) {
         Element target = XmlUtil.firstChildElement(XmlUtil.find(rst, Constants.WST_NS, "ValidateTarget"));
         boolean valid = target != null && verifyOwn(target) && current(target);
         Element statusElement = add(rstr, Constants.WST_NS, "wst:Status", null);
         add(statusElement, Constants.WST_NS, "wst:Code", valid ? Constants.WST_NS + "/status/valid"
               : Constants.WST_NS + "/status/invalid");
         add(rstr, Constants.WST_NS, "wst:TokenType", Constants.STATUS_TOKEN_TYPE);
         return envelope(response, rstr);
      }
      Date[] lifetime = lifetime(rst);
      boolean renewable = XmlUtil.find(rst, Constants.WST_NS, "Renewing") != null;
      boolean delegable = "true".equals(text(rst, Constants.WST_NS, "Delegatable"));
      X509Certificate signer = verifyRequestSignature(envelope);
      String subject;
      if (Constants.RENEW.equals(requestType)) {
         Element target = XmlUtil.firstChildElement(XmlUtil.find(rst, Constants.WST_NS, "RenewTarget"));
         if (target == null || !verifyOwn(target)) {
            throw new Fault("wst:InvalidRequest", "The token to renew was not issued here");
         }
         if (!isRenewable(target)) {
            throw new Fault("wst:RequestFailed", "The token is not renewable");
         }
         subject = XmlUtil.find(target, Constants.SAML_NS, "NameID").getTextContent().trim();
         renewable = true;
         delegable = !"0".equals(attribute(XmlUtil.find(target, Constants.SAML_NS, "ProxyRestriction"), "Count"));
         signer = certificate(target);
      } else if (!Constants.ISSUE.equals(requestType)) {
         throw new Fault("wst:InvalidRequest", "Unsupported request type " + requestType);
      } else {
         subject = authenticate(envelope, signer);
      }
      Document tokenDoc = XmlUtil.newDocument();
      Element assertion = assertion(tokenDoc, issuer, subject, lifetime, signer, renewable, delegable);
      add(rstr, Constants.WST_NS, "wst:TokenType", Constants.SAML_TOKEN_TYPE);
      Element requested = add(rstr, Constants.WST_NS, "wst:RequestedSecurityToken", null);
      requested.appendChild(response.importNode(assertion, true));
      return envelope(response, rstr);
   }

   /** @return the UPN of the principal the issue request authenticates */
   private String authenticate(Element envelope, X509Certificate signer) throws Exception {
      Element header = XmlUtil.find(envelope, Constants.SOAP_NS, "Header");
      Element usernameToken = header != null ? XmlUtil.find(header, Constants.WSSE_NS, "UsernameToken") : null;
      if (usernameToken != null) {
         String name = text(usernameToken, Constants.WSSE_NS, "Username");
         String password = text(usernameToken, Constants.WSSE_NS, "Password");
         String local = name.contains("@") ? name.substring(0, name.lastIndexOf('@')) : name;
         if (!_directory.authenticate(local, password)) {
            throw new Fault("wst:FailedAuthentication", "Invalid credentials");
         }
         return local + "@" + AdminDirectory.DOMAIN;
      }
      Element presented = header != null ? XmlUtil.find(header, Constants.SAML_NS, "Assertion") : null;
      if (presented != null) {
         if (!verifyOwn(presented) || !current(presented)) {
            throw new Fault("wst:FailedAuthentication", "The presented token is not valid");
         }
         return XmlUtil.find(presented, Constants.SAML_NS, "NameID").getTextContent().trim();
      }
      if (signer != null) {
         String dn = signer.getSubjectX500Principal().getName();
         String cn = dn.replaceAll("(?i)^.*CN=([^,]+).*$", "$1");
         return cn + "@" + AdminDirectory.DOMAIN;
      }
      throw new Fault("wst:FailedAuthentication", "The request carries no credentials");
   }

   private static void checkTimestamp(Element envelope) throws Exception {
      Element timestamp = XmlUtil.find(envelope, Constants.WSU_NS, "Timestamp");
      if (timestamp == null) {
         return;
      }
      Date expires = XmlUtil.parseDateTime(text(timestamp, Constants.WSU_NS, "Expires"));
      if (expires != null && expires.before(new Date())) {
         throw new Fault("wst:RequestExpired", "The request has expired");
      }
   }

   private static Date[] lifetime(Element rst) throws Exception {
      Element lifetime = XmlUtil.find(rst, Constants.WST_NS, "Lifetime");
      Date now = new Date();
      Date created = lifetime != null ? XmlUtil.parseDateTime(text(lifetime, Constants.WSU_NS, "Created")) : null;
      Date expires = lifetime != null ? XmlUtil.parseDateTime(text(lifetime, Constants.WSU_NS, "Expires")) : null;
      long seconds = created != null && expires != null ? (expires.getTime() - created.getTime()) / 1000 : 600;
      return new Date[] { now, new Date(now.getTime() + Math.max(1, seconds) * 1000) };
   }

   /** @return the certificate that signed the request's body, or null for an unsigned request */
   private static X509Certificate verifyRequestSignature(Element envelope) throws Exception {
      Element security = XmlUtil.find(envelope, Constants.WSSE_NS, "Security");
      Element signature = security != null ? directChild(security, Constants.DSIG_NS, "Signature") : null;
      if (signature == null) {
         return null;
      }
      markIds(envelope);
      final X509Certificate[] signer = new X509Certificate[1];
      DOMValidateContext context = new DOMValidateContext(new KeySelector() {
         @Override
         public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
               XMLCryptoContext ctx) throws KeySelectorException {
            for (Object item : keyInfo.getContent()) {
               if (item instanceof X509Data) {
                  for (Object c : ((X509Data) item).getContent()) {
                     if (c instanceof X509Certificate) {
                        signer[0] = (X509Certificate) c;
                        final PublicKey key = signer[0].getPublicKey();
                        return new KeySelectorResult() {
                           @Override
                           public Key getKey() {
                              return key;
                           }
                        };
                     }
                  }
               }
            }
            throw new KeySelectorException("No certificate in the signature");
         }
      }, signature);
      if (!XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context)) {
         throw new Fault("wsse:FailedCheck", "The request's signature does not verify");
      }
      return signer[0];
   }

   private static void markIds(Element envelope) {
      for (String[] part : new String[][] { { Constants.SOAP_NS, "Body" }, { Constants.WSU_NS, "Timestamp" } }) {
         Element e = XmlUtil.find(envelope, part[0], part[1]);
         if (e != null && e.hasAttributeNS(Constants.WSU_NS, "Id")) {
            e.setIdAttributeNS(Constants.WSU_NS, "Id", true);
         }
      }
   }

   private boolean verifyOwn(Element assertion) {
      try {
         Element signature = directChild(assertion, Constants.DSIG_NS, "Signature");
         if (signature == null) {
            return false;
         }
         assertion.setIdAttributeNS(null, "ID", true);
         DOMValidateContext context = new DOMValidateContext(_signingCertificate.getPublicKey(), signature);
         return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context);
      } catch (Exception e) {
         return false;
      }
   }

   private static boolean current(Element assertion) throws Exception {
      Element conditions = XmlUtil.find(assertion, Constants.SAML_NS, "Conditions");
      Date now = new Date();
      Date notBefore = XmlUtil.parseDateTime(conditions.getAttribute("NotBefore"));
      Date notOnOrAfter = XmlUtil.parseDateTime(conditions.getAttribute("NotOnOrAfter"));
      return (notBefore == null || !now.before(notBefore)) && notOnOrAfter != null && now.before(notOnOrAfter);
   }

   private static boolean isRenewable(Element assertion) {
      for (Element c : children(XmlUtil.find(assertion, Constants.SAML_NS, "Conditions"))) {
         if ("Condition".equals(c.getLocalName()) && c.getAttributeNS(XSI_NS, "type").endsWith(Constants.RENEW_RESTRICTION)
               && "0".equals(c.getAttribute("Count"))) {
            return false;
         }
      }
      return true;
   }

   private static X509Certificate certificate(Element assertion) throws Exception {
      Element confirmation = XmlUtil.find(assertion, Constants.SAML_NS, "SubjectConfirmation");
      Element cert = confirmation != null ? XmlUtil.find(confirmation, Constants.DSIG_NS, "X509Certificate") : null;
      return cert == null ? null : (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
            new ByteArrayInputStream(Base64.getMimeDecoder().decode(cert.getTextContent().trim())));
   }

   private Element assertion(Document doc, String issuer, String subject, Date[] lifetime,
         X509Certificate holder, boolean renewable, boolean delegable) throws Exception {
      String id = "_" + UUID.randomUUID();
      Element a = doc.createElementNS(Constants.SAML_NS, "saml2:Assertion");
      doc.appendChild(a);
      a.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", XSI_NS);
      a.setAttribute("ID", id);
      a.setAttribute("Version", "2.0");
      a.setAttribute("IssueInstant", XmlUtil.dateTime(lifetime[0]));
      add(a, Constants.SAML_NS, "saml2:Issuer", issuer);
      Element subjectElement = add(a, Constants.SAML_NS, "saml2:Subject", null);
      Element nameId = add(subjectElement, Constants.SAML_NS, "saml2:NameID", subject);
      nameId.setAttribute("Format", Constants.UPN_FORMAT);
      Element confirmation = add(subjectElement, Constants.SAML_NS, "saml2:SubjectConfirmation", null);
      confirmation.setAttribute("Method", holder != null ? Constants.CM_HOLDER_OF_KEY : Constants.CM_BEARER);
      Element data = add(confirmation, Constants.SAML_NS, "saml2:SubjectConfirmationData", null);
      data.setAttribute("NotOnOrAfter", XmlUtil.dateTime(lifetime[1]));
      if (holder != null) {
         Element keyInfo = add(data, Constants.DSIG_NS, "ds:KeyInfo", null);
         Element x509 = add(keyInfo, Constants.DSIG_NS, "ds:X509Data", null);
         add(x509, Constants.DSIG_NS, "ds:X509Certificate", Base64.getEncoder().encodeToString(holder.getEncoded()));
      }
      Element conditions = add(a, Constants.SAML_NS, "saml2:Conditions", null);
      conditions.setAttribute("NotBefore", XmlUtil.dateTime(lifetime[0]));
      conditions.setAttribute("NotOnOrAfter", XmlUtil.dateTime(lifetime[1]));
      if (!delegable) {
         add(conditions, Constants.SAML_NS, "saml2:ProxyRestriction", null).setAttribute("Count", "0");
      }
      if (!renewable) {
         Element renew = add(conditions, Constants.SAML_NS, "saml2:Condition", null);
         renew.setAttributeNS(XSI_NS, "xsi:type", Constants.RENEW_RESTRICTION);
         renew.setAttribute("Count", "0");
      }
      add(a, Constants.SAML_NS, "saml2:AuthnStatement", null).setAttribute("AuthnInstant", XmlUtil.dateTime(lifetime[0]));
      List<String> groups = _directory.groupsOf(subject.substring(0, subject.lastIndexOf('@')));
      if (!groups.isEmpty()) {
         Element statement = add(a, Constants.SAML_NS, "saml2:AttributeStatement", null);
         Element attribute = add(statement, Constants.SAML_NS, "saml2:Attribute", null);
         attribute.setAttribute("Name", Constants.GROUPS_ATTRIBUTE);
         for (String group : groups) {
            add(attribute, Constants.SAML_NS, "saml2:AttributeValue", group + "@" + AdminDirectory.DOMAIN);
         }
      }
      sign(a, subjectElement);
      return a;
   }

   /** Signs the assertion (enveloped signature over its ID), the signature before the subject. */
   private void sign(Element assertion, Element before) throws Exception {
      // declare every namespace in the tree, so the signed form is the form the client reads
      assertion.getOwnerDocument().normalizeDocument();
      assertion.setIdAttributeNS(null, "ID", true);
      XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
      List<Transform> transforms = Arrays.asList(
            factory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
            factory.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null));
      Reference ref = factory.newReference("#" + assertion.getAttribute("ID"),
            factory.newDigestMethod(DigestMethod.SHA256, null), transforms, null, null);
      SignedInfo signedInfo = factory.newSignedInfo(
            factory.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
            factory.newSignatureMethod("EC".equals(_signingKey.getAlgorithm())
                  ? "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256" : Constants.RSA_SHA256, null),
            Collections.singletonList(ref));
      javax.xml.crypto.dsig.keyinfo.KeyInfoFactory kif = factory.getKeyInfoFactory();
      KeyInfo keyInfo = kif.newKeyInfo(Collections.<XMLStructure> singletonList(
            kif.newX509Data(Collections.singletonList(_signingCertificate))));
      factory.newXMLSignature(signedInfo, keyInfo).sign(new DOMSignContext(_signingKey, assertion, before));
   }

   private static Document envelope(Document doc, Element rstr) {
      Element envelope = doc.createElementNS(Constants.SOAP_NS, "soapenv:Envelope");
      doc.appendChild(envelope);
      Element body = add(envelope, Constants.SOAP_NS, "soapenv:Body", null);
      Element collection = add(body, Constants.WST_NS, "wst:RequestSecurityTokenResponseCollection", null);
      collection.appendChild(rstr);
      return doc;
   }

   private static byte[] fault(String code, String message) {
      Document doc = XmlUtil.newDocument();
      Element envelope = doc.createElementNS(Constants.SOAP_NS, "soapenv:Envelope");
      envelope.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wst", Constants.WST_NS);
      envelope.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsse", Constants.WSSE_NS);
      doc.appendChild(envelope);
      Element fault = add(add(envelope, Constants.SOAP_NS, "soapenv:Body", null), Constants.SOAP_NS, "soapenv:Fault", null);
      add(fault, null, "faultcode", code);
      add(fault, null, "faultstring", message);
      return XmlUtil.toXml(doc).getBytes(StandardCharsets.UTF_8);
   }

   private static Element add(Element parent, String ns, String name, String text) {
      Element e = parent.getOwnerDocument().createElementNS(ns, name);
      if (text != null) {
         e.setTextContent(text);
      }
      parent.appendChild(e);
      return e;
   }

   private static String text(Element parent, String ns, String localName) {
      Element e = XmlUtil.find(parent, ns, localName);
      return e != null ? e.getTextContent().trim() : null;
   }

   private static String attribute(Element e, String name) {
      return e != null ? e.getAttribute(name) : null;
   }

   private static Element directChild(Element parent, String ns, String localName) {
      for (Element c : children(parent)) {
         if (localName.equals(c.getLocalName()) && ns.equals(c.getNamespaceURI())) {
            return c;
         }
      }
      return null;
   }

   private static List<Element> children(Element parent) {
      List<Element> list = new java.util.ArrayList<Element>();
      for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
         if (n instanceof Element) {
            list.add((Element) n);
         }
      }
      return list;
   }
}
