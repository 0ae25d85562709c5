package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.Util;

import javax.servlet.http.HttpServletRequest;

/**
 * Base of the console's page beans: the request the bean serves, for the logged-in context its
 * calls run in.
 */
public abstract class JSPBean {

   /** The request of the current remoting call or page; null outside a request. */
   public HttpServletRequest getRequest() {
      return Util.getCurrentRequest();
   }
}
