package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/*
 * 
 * Interface for the authenticator. Adding a new authenticator requires
 * implementing this interface and then adding the authenticator class into
 * AuthenticatorFactory class.
 */

public interface Authenticator {

   /*
    * Return a non null VDIContext object if successfully authenticated,
    * otherwise send authentication failed response and return null
    */
   public VDIContext authenticate(HttpServletRequest request, HttpServletResponse response) throws Exception;

   /*
    * return a unique authenticator name, this name will be used during user
    * authentication for comparing authenticator with the one that user chosen
    * and saved during an earlier authentication request.
    */
   public String getName();

   /*
    * This API is called after successful log in.
    */
   public void postAuthentication(HttpSession httpSession, SessionRestImpl sessionRestImpl);

}
