/*
 * Creates a request builder for each security token service operation: acquiring a token by token,
 * certificate, username and password, GSS, user certificate or SecurID, plus renewing and
 * validating a token. The constructor builds one JAXB context over the WS-Trust 2008 and 2005
 * packages and the WS-Security extension and utility packages. It also reads the holder-of-key
 * setting and the request validity from the config. Each factory method then hands that shared
 * context and validity to a new builder. Only the by-token, username/password, initial GSS,
 * user-certificate and initial SecurID builders also receive the holder-of-key flag.
 */
package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurIDHandler;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.UserCertificateHandler;
import com.vmware.vim.sso.client.impl.RequestBuilder;
import com.vmware.vim.sso.client.impl.RequestBuilderFactory;

import java.security.cert.X509Certificate;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class DefaultRequestBuilderFactory
   implements RequestBuilderFactory {

   /**
    * These two package names are joined into the colon-separated JAXB context path in the
    * constructor, alongside the two WS-Trust packages.
    */
   private static final String WSSE_JAXB_PACKAGE = "org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0";
   private static final String WSSU_JAXB_PACKAGE = "org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_utility_1_0";

   /**
    * True exactly when the config carries a holder-of-key configuration; fixed at construction for
    * every builder this factory creates.
    */
   private final boolean _hokConfirmation;
   /**
    * Copied once from the config and passed unchanged to every builder.
    */
   private final int _requestValidityInSeconds;
   /**
    * One context shared by all builders created here, so the four packages are only processed once
    * per factory.
    */
   private final JAXBContext _jaxbContext;

   public DefaultRequestBuilderFactory(
         SecurityTokenServiceConfig config) {
      try {
         // JAXB takes several packages as one string separated by ':'; a package that JAXB cannot
         // load from this path makes newInstance throw JAXBException.
         _jaxbContext =
               JAXBContext.newInstance("org.oasis_open.docs.ws_sx.ws_trust._200802" + ":" +
                                       "org.oasis_open.docs.ws_sx.ws_trust._200512" + ":" +
                                       WSSE_JAXB_PACKAGE + ":" +
                                       WSSU_JAXB_PACKAGE);
      } catch (JAXBException e) {
         // The checked failure is rethrown unchecked, so no factory instance exists without a
         // usable context.
         throw new IllegalStateException(
               "JAXBContext cannot be initialized", e);
      }
      // The config is read only after the context is built, so a null config surfaces here as a
      // NullPointerException.
      _hokConfirmation = config.getHolderOfKeyConfig() != null;
      _requestValidityInSeconds = config.getRequestValidityInSeconds();
   }

   @Override
   public RequestBuilder getAcquireTokenByTokenBuilder(
         SamlToken delegationSpecification,
         TokenSpec tspec) {
      return new AcquireTokenByTokenRequestBuilder(
            delegationSpecification,
            tspec,
            _hokConfirmation,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getAcquireTokenByCertificateBuilder(TokenSpec spec) {
      // Certificate acquisition expects a holder-of-key config, but the assert only runs with
      // assertions enabled; otherwise the builder is created anyway, and it gets no flag.
      assert _hokConfirmation;
      return new AcquireTokenByCertificateRequestBuilder(
            spec,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getAcquireTokenByUserPassBuilder(
         String login, String password, TokenSpec tspec) {
      return new AcquireTokenByUserPassRequestBuilder(
            login,
            password,
            tspec,
            _hokConfirmation,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getContinueAcquireTokenByGssBuilder(
         String contextIdentifier,
         byte[] clientLeg) {
      // The continuation builder takes only the context identifier and the client leg, with no
      // TokenSpec and no holder-of-key flag.
      return new ContinueAcquireTokenByGssRequestBuilder(
            contextIdentifier,
            clientLeg,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getInitialAcquireTokenByGssBuilder(
         TokenSpec tspec,
         byte[] clientLeg) {
      return new InitiateAcquireTokenByGssRequestBuilder(
            tspec,
            clientLeg,
            _hokConfirmation,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getAcquireTokenByUserCertBuilder(
         X509Certificate cert,
         UserCertificateHandler passwordHandler,
         TokenSpec tspec) {
      return new AcquireTokenByUserCertRequestBuilder(
            cert,
            passwordHandler,
            tspec,
            _hokConfirmation,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getInitiateAcquireTokenBySecurIDBuilder(
         String securIDUsername,
         SecurIDHandler securIDHandler,
         TokenSpec tspec) {
      return new InitiateAcquireTokenBySecurIDRequestBuilder(
            securIDUsername,
            securIDHandler,
            tspec,
            _hokConfirmation,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getContinueAcquireTokenBySecurIDBuilder(
         String securIDUsername,
         SecurIDHandler securIDHandler, String sessionID) {
      // As with the GSS continuation, this builder gets a session ID instead of a TokenSpec and no
      // holder-of-key flag.
      return new ContinueAcquireTokenBySecurIDRequestBuilder(
            securIDUsername,
            securIDHandler,
            sessionID,
            _jaxbContext,
            _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getRenewTokenBuilder(SamlToken token, long expSeconds) {
      // The expSeconds value is passed through as given, separately from the request validity
      // window.
      return new RenewTokenRequestBuilder(token, expSeconds,
         _jaxbContext, _requestValidityInSeconds);
   }

   @Override
   public RequestBuilder getValidateTokenBuilder(SamlToken token) {
      return new ValidateTokenRequestBuilder(token, _jaxbContext,
         _requestValidityInSeconds);
   }

}
