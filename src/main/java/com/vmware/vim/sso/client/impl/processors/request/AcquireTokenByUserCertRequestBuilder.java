package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.UserCertificateHandler;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.impl.Constants;

import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.ws_sx.ws_trust._200512.UseKeyType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.BinarySecurityTokenType;
import org.w3c.dom.Document;

/**
 * An issue request authenticated by a user's certificate: the certificate, and the signature the
 * handler makes with its key over the request's lifetime start.
 */
class AcquireTokenByUserCertRequestBuilder extends RequestBuilderBase {

   private final X509Certificate _certificate;
   private final UserCertificateHandler _handler;
   private final TokenSpec _spec;
   private final boolean _hokConfirmation;

   AcquireTokenByUserCertRequestBuilder(X509Certificate certificate, UserCertificateHandler handler,
         TokenSpec spec, boolean hokConfirmation, JAXBContext jaxbContext,
         int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _certificate = certificate;
      _handler = handler;
      _spec = spec;
      _hokConfirmation = hokConfirmation;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      fillIssue(rst, _spec, _hokConfirmation);
      rst.useKey = new UseKeyType();
      rst.useKey.binarySecurityToken = new BinarySecurityTokenType();
      rst.useKey.binarySecurityToken.valueType = BinarySecurityTokenType.X509_V3;
      rst.useKey.binarySecurityToken.encodingType = BinarySecurityTokenType.BASE64;
      try {
         rst.useKey.binarySecurityToken.value = Base64.getEncoder().encodeToString(_certificate.getEncoded());
      } catch (CertificateEncodingException e) {
         throw new InternalError("The user certificate cannot be encoded", e);
      }
      byte[] signed = _handler.sign(rst.lifetime.created.value.getBytes(StandardCharsets.UTF_8));
      rst.binaryExchange = InitiateAcquireTokenByGssRequestBuilder.exchange(
            Constants.USER_CERT_SIGNATURE, signed);
   }
}
