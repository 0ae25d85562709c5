package com.vmware.vise.vim.messaging;

/**
 * Holds the most recent token received from CDC.
 */
public class CdcToken {
   /**
    * Replaced on every setNewToken call and null until the first token is set.
    */
   private String _token;
   
   public void setNewToken(String token) {
       _token = token;
   }
   
   public String getToken() {
       return _token;
   }

}
