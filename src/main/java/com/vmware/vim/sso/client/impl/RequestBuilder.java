package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.exception.SsoException;

import org.w3c.dom.Document;

/**
 * Builds one WS-Trust request: the whole SOAP envelope.
 */
public interface RequestBuilder {

   Document createRequest() throws SsoException;
}
