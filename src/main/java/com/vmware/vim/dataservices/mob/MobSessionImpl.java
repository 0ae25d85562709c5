/*
 * Minimal Session whose only state is the authentication data, stored by setAuthData and returned
 * by getAuthData. Every other method either does nothing or returns a fixed null, zero or false,
 * so the object serves as a carrier through which a login step passes auth data back.
 */
package com.vmware.vim.dataservices.mob;

import com.vmware.vim.vmomi.server.common.BindingInfo;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;
import com.vmware.vim.vmomi.server.session.SessionObject;

public class MobSessionImpl
      implements Session {

   private SessionAuthData _sessionAuthData;


   /**
    * Nothing is stored, so the expiration stays 0 and false is returned.
    */
   public boolean changeExpirationDateMs(long expirationDateInMs) {
      return false;
   }


   @Override
   public void closeSession() {
   }


   @Override
   public SessionAuthData getAuthData() {
      return _sessionAuthData;
   }


   public Object getBindingInfo() {
      return null;
   }


   public long getExpirationDateMs() {
      return 0;
   }


   @Override
   public String getId() {
      return null;
   }


   public String getSessionNonce() {
      return null;
   }


   /**
    * putSessionObject discards what it is given, so every lookup returns null.
    */
   @Override
   public SessionObject getSessionObject(String key) {
      return null;
   }


   /**
    * Stays false even after closeSession, which changes no state.
    */
   @Override
   public boolean isClosed() {
      return false;
   }


   @Override
   public void putSessionObject(String key, SessionObject sessionObject) {
   }


   @Override
   public void returnSession() {
   }


   public void setAuthData(SessionAuthData sessionAuthData) {
      _sessionAuthData = sessionAuthData;

   }


   public void setBindingInfo(BindingInfo bindingInfo) {
   }
}
