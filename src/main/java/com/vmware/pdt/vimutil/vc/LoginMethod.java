package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.exception.DataException;
import com.vmware.pdt.vimutil.utils.XmlUtil;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

/**
 * Logs in through the session manager with a user name and password (the two call arguments),
 * and records the session key and user name on the context. The session cookie is kept by
 * AbstractVcMethod.
 */
public class LoginMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <Login xmlns=\"%1$s\">\n" +
             "         <_this type=\"%2$s\">%3$s</_this>\n" +
             "         <userName>%4$s</userName>\n" +
             "         <password>%5$s</password>\n" +
             "      </Login>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   public LoginMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      setRequestString(_reqString, _vcContext.getNamespace(),
            _vcContext.getSessionMgrMoRef().getType(), _vcContext.getSessionMgrMoRef().getId(),
            XmlUtil.escapeTextContent((String) args[0]), XmlUtil.escapeTextContent((String) args[1]));
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      String key = XmlUtil.extractPath(_vcContext, "//returnval/key/text()", doc);
      if (key == null || key.length() == 0) {
         _log.error("session key not found");
         throw new DataException("LoginMethod: session key not found");
      }
      _vcContext.setSessionID(key);
      _vcContext.setUsername(XmlUtil.extractPath(_vcContext, "//returnval/userName/text()", doc));
   }
}
