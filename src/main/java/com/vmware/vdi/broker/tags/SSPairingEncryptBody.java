/*
 * JSP body tag that takes its rendered body, encrypts and signs it with the identity and master
 * value from the request's pairing state tracker, and writes the result in place of the plain
 * text.
 */
package com.vmware.vdi.broker.tags;

import com.vmware.vdi.broker.xml.securityserver.SSContext;
import com.vmware.vdi.broker.xml.securityserver.SSPairingStateTracker;
import com.vmware.vdi.crypto.JPakeExchangeHandler;

import java.io.StringWriter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspTagException;
import jakarta.servlet.jsp.tagext.BodyContent;
import jakarta.servlet.jsp.tagext.BodyTagSupport;

import org.apache.log4j.Logger;

public class SSPairingEncryptBody extends BodyTagSupport {
   @SuppressWarnings("unused")
   private static final Logger logger = Logger
         .getLogger(SSPairingEncryptBody.class);

   @Override
   public int doAfterBody() throws JspException {
      try {
         HttpServletRequest hreq = (HttpServletRequest) pageContext
               .getRequest();
         SSContext ssctxt = SSContext.fromRequest(hreq);
         SSPairingStateTracker tracker = ssctxt.getStateTracker();
         
         StringWriter writer = new StringWriter();
         BodyContent body = getBodyContent();
         // The body is buffered into a StringWriter so the whole text is encrypted as one unit.
         body.writeOut(writer);
         
         String encrypted = JPakeExchangeHandler.encryptAndSign(
               tracker.getIdentity(),
               tracker.getMaster(),
               writer.toString());
         
         body.getEnclosingWriter().write(encrypted.toString());
      } catch (Exception e) {
         // Any failure, such as a missing context or a crypto error, is rethrown with only its
         // toString, and the cause is not chained.
         throw new JspTagException(e.toString());
      }

      // SKIP_BODY stops further body evaluation, so the body is encrypted and written once.
      return SKIP_BODY;
   }

   @Override
   public void release() {
      super.release();
   }
}
