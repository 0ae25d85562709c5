/*
 * Holds a login ID and user name pair; toString joins them with one space, for example "id1
 * user1".
 */
package com.vmware.vdi.jmsauthentication;

public class LoginId {
   String loginId;
   String userName;
   
   protected LoginId(String loginId, String userName) {
      this.loginId = loginId;
      this.userName = userName;
   }
   
   protected String getLoginId() {
      return loginId;
   }
   
   protected String getUserName() {
      return userName;
   }
   
   @Override
   public String toString() {
      return loginId + " " + userName;
   }
}
