package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.TokenSpec;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.AttributedString;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.ObjectFactory;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.PasswordString;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.UsernameTokenType;
import org.w3c.dom.Document;

/**
 * An issue request authenticated by a username token (user and password).
 */
class AcquireTokenByUserPassRequestBuilder extends RequestBuilderBase {

   private final String _login;
   private final String _password;
   private final TokenSpec _spec;
   private final boolean _hokConfirmation;

   AcquireTokenByUserPassRequestBuilder(String login, String password, TokenSpec spec,
         boolean hokConfirmation, JAXBContext jaxbContext, int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _login = login;
      _password = password;
      _spec = spec;
      _hokConfirmation = hokConfirmation;
   }

   @Override
   void addToSecurityHeader(SecurityHeaderType security, Document doc) {
      UsernameTokenType token = new UsernameTokenType();
      token.username = new AttributedString();
      token.username.value = _login;
      token.password = new PasswordString();
      token.password.value = _password;
      token.password.type = PasswordString.TEXT;
      security.any.add(new ObjectFactory().createUsernameToken(token));
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      fillIssue(rst, _spec, _hokConfirmation);
   }
}
