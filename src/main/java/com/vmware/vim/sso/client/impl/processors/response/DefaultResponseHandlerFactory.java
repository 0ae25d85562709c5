/*
 * Returns a new response handler for each token service operation, all sharing one JAXB context
 * built in the constructor over the WS-Trust 2005 package. The by-token, certificate,
 * username/password and user-certificate calls all return the same handler type, which yields an
 * Element. GSS, SecurID, renew and validate each get their own handler, yielding GssResult,
 * SecurIDResult, Element and Boolean respectively.
 */
package com.vmware.vim.sso.client.impl.processors.response;

import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.impl.GssResult;
import com.vmware.vim.sso.client.impl.ResponseHandler;
import com.vmware.vim.sso.client.impl.ResponseHandlerFactory;
import com.vmware.vim.sso.client.impl.SecurIDResult;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

public final class DefaultResponseHandlerFactory
   implements ResponseHandlerFactory {
   private final JAXBContext _jaxbContext;

   public DefaultResponseHandlerFactory() {
      try {
         // Unlike the request factory, this context covers only the WS-Trust 2005 package, not the
         // 2008 or WS-Security packages.
         _jaxbContext =
               JAXBContext.newInstance("org.oasis_open.docs.ws_sx.ws_trust._200512");
      } catch (JAXBException e) {
         // Construction fails with an unchecked exception rather than leaving the context unset.
         throw new IllegalStateException(
               "JAXBContext cannot be initialized", e);
      }
   }

   @Override
   public ResponseHandler<Element> getAcquireTokenByTokenResponseHandler()
         throws InternalError {
      return new ExtractTokenResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<Element> getAcquireTokenByCertificateResponseHandler()
         throws InternalError {
      return new ExtractTokenResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<Element> getAcquireTokenByUserPassResponseHandler()
         throws InternalError {
      return new ExtractTokenResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<GssResult>  getAcquireTokenByGssResponseHandler()
         throws InternalError {
      return new AcquireTokenByGssResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<Element> getAcquireTokenByUserCertResponseHandler()
         throws InternalError {
      return new ExtractTokenResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<SecurIDResult>
         getAcquireTokenBySecurIDResponseHandler() throws InternalError {
      return new AcquireTokenBySecurIDResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<Element> getRenewTokenResponseHandler()
         throws InternalError {
      return new RenewTokenResponseHandler(_jaxbContext);
   }

   @Override
   public ResponseHandler<Boolean> getValidateTokenResponseHandler()
         throws InternalError {
      return new ValidateTokenReponseHandler(_jaxbContext);
   }
}
