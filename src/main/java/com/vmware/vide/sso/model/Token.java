package com.vmware.vide.sso.model;

/**
 * A key handed out for one download, and when it was made.
 */
public class Token {
   private String authToken;
   private final long creationTime = System.currentTimeMillis();

   public String getAuthToken() {
      return authToken;
   }

   public void setAuthToken(String authToken) {
      this.authToken = authToken;
   }

   public long getCreationTime() {
      return creationTime;
   }
}
