package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * What a group logs in to its start-up management server with: the user's single sign-on token
 * (and its key), the server's address and service GUID, and the endpoints the group lists.
 */
public class LoginSpec {
   public String userName;
   public SamlToken token;
   public PrivateKey privateKey;
   public String locale;
   public String serviceUrl;
   public String serviceGuid;
   /** The API version class to speak; null: the newest. */
   public Class<?> evdatixVersion;
   public ServiceEndpointEx[] endpoints;
}
