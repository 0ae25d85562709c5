package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.exception.InternalError;

import org.w3c.dom.Element;

/**
 * Creates the handlers of the token service's responses.
 */
public interface ResponseHandlerFactory {

   ResponseHandler<Element> getAcquireTokenByTokenResponseHandler() throws InternalError;

   ResponseHandler<Element> getAcquireTokenByCertificateResponseHandler() throws InternalError;

   ResponseHandler<Element> getAcquireTokenByUserPassResponseHandler() throws InternalError;

   ResponseHandler<GssResult> getAcquireTokenByGssResponseHandler() throws InternalError;

   ResponseHandler<Element> getAcquireTokenByUserCertResponseHandler() throws InternalError;

   ResponseHandler<SecurIDResult> getAcquireTokenBySecurIDResponseHandler() throws InternalError;

   ResponseHandler<Element> getRenewTokenResponseHandler() throws InternalError;

   ResponseHandler<Boolean> getValidateTokenResponseHandler() throws InternalError;
}
