package com.vmware.vim.sso.client.impl.processors.request;

import com.vmware.vim.sso.client.TokenSpec;

import javax.xml.bind.JAXBContext;

import org.oasis_open.docs.ws_sx.ws_trust._200512.RequestSecurityTokenType;
import org.w3c.dom.Document;

/**
 * An issue request authenticated by the holder-of-key signature of the request alone.
 */
class AcquireTokenByCertificateRequestBuilder extends RequestBuilderBase {

   private final TokenSpec _spec;

   AcquireTokenByCertificateRequestBuilder(TokenSpec spec, JAXBContext jaxbContext,
         int requestValidityInSeconds) {
      super(jaxbContext, requestValidityInSeconds);
      _spec = spec;
   }

   @Override
   void fillRequest(RequestSecurityTokenType rst, Document doc) {
      fillIssue(rst, _spec, true);
   }
}
