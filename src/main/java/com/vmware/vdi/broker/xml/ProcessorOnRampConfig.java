/*
 * Builds the on-ramp settings for a request and always answers with success. When the caller's
 * PAEContext has on-ramp enabled, it puts the on-ramp URL into the servlet request attributes. If
 * the request also asks for it, it adds a JWT created from the session and the on-ramp config.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.OnRampJWTHandler;
import com.vmware.vdi.servercommon.onramp.OnRampHandler;

import jakarta.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorOnRampConfig extends ProcessorConfiguration {
   /**
    * {@inheritDoc}
    */
   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      PAEContext session = PAEContext.fromRequest(aReq);
      if (session.isOnRampEnabled()) {
         OnRampHandler  onRampHandler = OnRampHandler.getInstance();
         servletRequestAttributes.put("onRampUrl", onRampHandler.getOnRampUrl());
         // The token is made only when the request has an access-token child element; that
         // element's content is never read.
         if (element.element("access-token") != null) {
            OnRampJWTHandler tokenHandler = OnRampJWTHandler.getInstance();
            String jwtToken =  tokenHandler.createToken(session, onRampHandler.getOnRampConfig());
            servletRequestAttributes.put("onRampAccessToken", jwtToken);
         }
      }
      result= new Result();
   }
   

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isCompleted() {
      return true;
   }
}
