package com.vmware.vim.security.authenticate;

import java.util.Calendar;

import javax.servlet.http.HttpSessionBindingListener;

/**
 * It is a contract that UserSession implementations must obey.
 */

public interface UserSession extends HttpSessionBindingListener {

   String getUserName();
   
   /**
    * HealthServlet grants access without a privilege check when this returns true.
    */
   boolean isTrustedServerSession();

   Calendar getLoginTime();

   Calendar getLastActive();

   void updateLastActive();

   // getSessionId of this UserSession
   String getSessionId();

   // Allow users to store any objects with this session.
   // That is to have client data sticking to the session.
   void setSessionObj(String key, Object obj);

   void removeSessionObj(String key);

   Object getSessionObj(String key);

   void closeSession();

   boolean isClosed();
}
