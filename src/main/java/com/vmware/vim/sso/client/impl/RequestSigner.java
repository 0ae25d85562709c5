package com.vmware.vim.sso.client.impl;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Signs a request with the holder-of-key private key: an XML signature in the security header
 * over the body and the timestamp, with the holder's certificate in its key info.
 */
public final class RequestSigner {

   private static final String ECDSA_SHA256 = "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256";

   public static void sign(Document request, PrivateKey key, X509Certificate certificate)
         throws java.security.GeneralSecurityException, javax.xml.crypto.MarshalException,
         javax.xml.crypto.dsig.XMLSignatureException {
      Element envelope = request.getDocumentElement();
      Element body = XmlUtil.find(envelope, Constants.SOAP_NS, "Body");
      Element security = XmlUtil.find(envelope, Constants.WSSE_NS, "Security");
      Element timestamp = XmlUtil.find(envelope, Constants.WSU_NS, "Timestamp");
      markId(body, "_body");
      markId(timestamp, "_timestamp");
      // declare every namespace in the tree, so the signed form is the form the server reads
      request.normalizeDocument();
      markId(body, "_body");
      markId(timestamp, "_timestamp");

      XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
      Transform c14n = factory.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null);
      DigestMethod sha256 = factory.newDigestMethod(DigestMethod.SHA256, null);
      Reference bodyRef = factory.newReference("#_body", sha256, Collections.singletonList(c14n), null, null);
      Reference timestampRef = factory.newReference("#_timestamp", sha256, Collections.singletonList(c14n), null, null);
      SignedInfo signedInfo = factory.newSignedInfo(
            factory.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
            factory.newSignatureMethod("EC".equals(key.getAlgorithm()) ? ECDSA_SHA256 : Constants.RSA_SHA256, null),
            Arrays.asList(bodyRef, timestampRef));
      KeyInfoFactory keyInfo = factory.getKeyInfoFactory();
      factory.newXMLSignature(signedInfo, keyInfo.newKeyInfo(Collections.singletonList(
            keyInfo.newX509Data(Collections.singletonList(certificate)))))
            .sign(new DOMSignContext(key, security));
   }

   private static void markId(Element element, String id) {
      element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:wsu", Constants.WSU_NS);
      element.setAttributeNS(Constants.WSU_NS, "wsu:Id", id);
      element.setIdAttributeNS(Constants.WSU_NS, "Id", true);
   }

   private RequestSigner() {
   }
}
