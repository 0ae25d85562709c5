/*
 * Builds the dynamicType, authResponseEndpoint, noPrompt and username paths of a
 * DrSessionManagerPeerAuthRequestSpec by appending each member name to the caller's prefix; with
 * prefix "spec", the username path is "spec.username".
 */
package com.vmware.vim.constants.dr;

public final class SESSION_MANAGER_PEER_AUTH_REQUEST_SPEC {
   public static final String NS_TYPE_ = "dr0:DrSessionManagerPeerAuthRequestSpec";
   public static final String TYPE_ = "DrSessionManagerPeerAuthRequestSpec";
   public final String DYNAMIC_TYPE;
   public final String AUTH_RESPONSE_ENDPOINT;
   public final String NO_PROMPT;
   public final String USERNAME;

   public SESSION_MANAGER_PEER_AUTH_REQUEST_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.AUTH_RESPONSE_ENDPOINT = path + ".authResponseEndpoint";
      this.NO_PROMPT = path + ".noPrompt";
      this.USERNAME = path + ".username";
   }
}
