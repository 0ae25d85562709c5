package com.vmware.vdi.admin.ui.flexsession;

import com.vmware.vdi.admin.ui.ILoginBean;

import java.lang.reflect.Method;

/**
 * Tells the console's remote calls that need no logged-in administrator: those of the login page's
 * object (ILoginBean), which run before the login.
 */
public class AuthChecker {

   public boolean isAuthNotRequired(Method method) {
      return ILoginBean.class.isAssignableFrom(method.getDeclaringClass());
   }
}
