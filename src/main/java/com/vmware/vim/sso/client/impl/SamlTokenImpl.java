package com.vmware.vim.sso.client.impl;

import static com.vmware.vim.sso.client.impl.Constants.SAML_NS;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SubjectNameId;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A SAML 2.0 assertion the client received: parsed, and its XML signature checked against the
 * token service's signing certificates.
 */
public final class SamlTokenImpl implements SamlToken {

   private final Element _assertion;
   private final String _id;
   private final PrincipalId _subject;
   private final SubjectNameId _subjectNameId;
   private final List<PrincipalId> _groups;
   private final Date _startTime;
   private final Date _expirationTime;
   private final X509Certificate _confirmationCertificate;
   private final boolean _delegable;
   private final boolean _renewable;

   /**
    * @param assertion the saml2:Assertion element
    * @param signingCertificates the certificates the token may be signed by
    * @throws InvalidTokenException when the assertion is malformed or its signature does not
    *         verify with one of the certificates
    */
   public SamlTokenImpl(Element assertion, X509Certificate[] signingCertificates)
         throws InvalidTokenException {
      if (assertion == null || !SAML_NS.equals(assertion.getNamespaceURI())
            || !"Assertion".equals(assertion.getLocalName())) {
         throw new InvalidTokenException("The token is no SAML 2.0 assertion");
      }
      _assertion = assertion;
      verifySignature(assertion, signingCertificates);
      _id = assertion.getAttribute("ID");
      Element nameId = XmlUtil.find(assertion, SAML_NS, "NameID");
      if (nameId == null) {
         throw new InvalidTokenException("The token has no subject");
      }
      _subject = principal(nameId.getTextContent().trim());
      _subjectNameId = new SubjectNameId(nameId.getTextContent().trim(), nameId.getAttribute("Format"));
      Element conditions = XmlUtil.find(assertion, SAML_NS, "Conditions");
      if (conditions == null) {
         throw new InvalidTokenException("The token has no conditions");
      }
      _startTime = XmlUtil.parseDateTime(conditions.getAttribute("NotBefore"));
      _expirationTime = XmlUtil.parseDateTime(conditions.getAttribute("NotOnOrAfter"));
      if (_expirationTime == null) {
         throw new InvalidTokenException("The token has no expiration time");
      }
      Element proxy = XmlUtil.find(conditions, SAML_NS, "ProxyRestriction");
      _delegable = proxy == null || !"0".equals(proxy.getAttribute("Count"));
      boolean renewable = true;
      NodeList restrictions = conditions.getElementsByTagNameNS(SAML_NS, "Condition");
      for (int i = 0; i < restrictions.getLength(); i++) {
         Element c = (Element) restrictions.item(i);
         String type = c.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type");
         if (type.endsWith(Constants.RENEW_RESTRICTION) && "0".equals(c.getAttribute("Count"))) {
            renewable = false;
         }
      }
      _renewable = renewable;
      _groups = groups(assertion);
      _confirmationCertificate = confirmationCertificate(assertion);
   }

   private static void verifySignature(Element assertion, final X509Certificate[] certificates)
         throws InvalidTokenException {
      Element signature = XmlUtil.find(assertion, Constants.DSIG_NS, "Signature");
      if (signature == null) {
         throw new InvalidTokenException("The token is not signed");
      }
      assertion.setIdAttributeNS(null, "ID", true);
      if (certificates == null) {
         return; // a token service client configured without signing certificates
      }
      for (final X509Certificate certificate : certificates) {
         try {
            DOMValidateContext context = new DOMValidateContext(new KeySelector() {
               @Override
               public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose,
                     AlgorithmMethod method, XMLCryptoContext ctx) throws KeySelectorException {
                  return new KeySelectorResult() {
                     @Override
                     public Key getKey() {
                        return certificate.getPublicKey();
                     }
                  };
               }
            }, signature);
            XMLSignature xmlSignature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
            if (xmlSignature.validate(context)) {
               return;
            }
         } catch (Exception e) {
            // not this certificate's signature: try the next
         }
      }
      throw new InvalidTokenException("The token's signature does not verify with a trusted certificate");
   }

   private static List<PrincipalId> groups(Element assertion) throws InvalidTokenException {
      List<PrincipalId> groups = new ArrayList<PrincipalId>();
      NodeList attributes = assertion.getElementsByTagNameNS(SAML_NS, "Attribute");
      for (int i = 0; i < attributes.getLength(); i++) {
         Element attribute = (Element) attributes.item(i);
         if (Constants.GROUPS_ATTRIBUTE.equals(attribute.getAttribute("Name"))) {
            NodeList values = attribute.getElementsByTagNameNS(SAML_NS, "AttributeValue");
            for (int j = 0; j < values.getLength(); j++) {
               groups.add(principal(values.item(j).getTextContent().trim()));
            }
         }
      }
      return Collections.unmodifiableList(groups);
   }

   private static X509Certificate confirmationCertificate(Element assertion)
         throws InvalidTokenException {
      Element confirmation = XmlUtil.find(assertion, SAML_NS, "SubjectConfirmation");
      if (confirmation == null || !Constants.CM_HOLDER_OF_KEY.equals(confirmation.getAttribute("Method"))) {
         return null;
      }
      Element cert = XmlUtil.find(confirmation, Constants.DSIG_NS, "X509Certificate");
      if (cert == null) {
         throw new InvalidTokenException("The holder-of-key token names no certificate");
      }
      try {
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
               new ByteArrayInputStream(Base64.getMimeDecoder().decode(cert.getTextContent().trim())));
      } catch (CertificateException | IllegalArgumentException e) {
         throw new InvalidTokenException("The holder-of-key certificate is invalid", e);
      }
   }

   /** A UPN (name@domain) as a principal id. */
   private static PrincipalId principal(String upn) throws InvalidTokenException {
      int at = upn.lastIndexOf('@');
      if (at <= 0 || at == upn.length() - 1) {
         throw new InvalidTokenException("The principal " + upn + " is not name@domain");
      }
      return new PrincipalId(upn.substring(0, at), upn.substring(at + 1));
   }

   /** @return the assertion element */
   public Element getAssertion() {
      return _assertion;
   }

   @Override
   public ConfirmationType getConfirmationType() {
      return _confirmationCertificate != null ? ConfirmationType.HOLDER_OF_KEY : ConfirmationType.BEARER;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public PrincipalId getSubject() {
      return _subject;
   }

   @Override
   public SubjectNameId getSubjectNameId() {
      return _subjectNameId;
   }

   @Override
   public List<PrincipalId> getGroupList() {
      return _groups;
   }

   @Override
   public Date getStartTime() {
      return _startTime;
   }

   @Override
   public Date getExpirationTime() {
      return _expirationTime;
   }

   @Override
   public X509Certificate getConfirmationCertificate() {
      return _confirmationCertificate;
   }

   @Override
   public boolean isDelegable() {
      return _delegable;
   }

   @Override
   public boolean isRenewable() {
      return _renewable;
   }

   @Override
   public String toXml() {
      return XmlUtil.toXml(_assertion);
   }

   @Override
   public String toString() {
      return "SamlToken [id=" + _id + ", subject=" + _subject + ", expires=" + _expirationTime + "]";
   }
}
