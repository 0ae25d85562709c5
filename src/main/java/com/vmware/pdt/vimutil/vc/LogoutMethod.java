package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.exception.DataException;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

/**
 * Ends the session held by the context's cookie.
 */
public class LogoutMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <Logout xmlns=\"%1$s\">\n" +
             "         <_this type=\"%2$s\">%3$s</_this>\n" +
             "      </Logout>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   public LogoutMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      setRequestString(_reqString, _vcContext.getNamespace(),
            _vcContext.getSessionMgrMoRef().getType(), _vcContext.getSessionMgrMoRef().getId());
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      _vcContext.setSessionID(null);
   }
}
