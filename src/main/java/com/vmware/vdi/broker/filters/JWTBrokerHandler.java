/*
 * Defines what JWTAuthFilter needs from a handler: isApplicable decides whether authentication
 * proceeds, and authenticate turns the token into a PAEContext or rejects it with ParseException
 * or PrivateClaimValidationException.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.sso.service.JwtHandler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import com.vmware.vdi.sso.service.impl.PrivateClaimValidationException;

import java.text.ParseException;

import net.calvero.pae.profile.model.PAEContext;

public interface JWTBrokerHandler extends JwtHandler {
   boolean isApplicable();

   PAEContext authenticate(String token, JWTAuthFilter filter, HttpSession session, HttpServletRequest request)
         throws ParseException, PrivateClaimValidationException;
}
