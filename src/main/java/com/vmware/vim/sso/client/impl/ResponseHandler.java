package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.exception.SsoException;

import org.w3c.dom.Element;

/**
 * Reads the result of one WS-Trust response out of the SOAP body's content.
 */
public interface ResponseHandler<T> {

   /** @param response the first element of the SOAP body */
   T parseResponse(Element response) throws SsoException;
}
