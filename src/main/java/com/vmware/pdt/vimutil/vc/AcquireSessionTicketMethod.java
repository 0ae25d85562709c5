package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.exception.DataException;
import com.vmware.pdt.vimutil.utils.XmlUtil;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

/**
 * Asks the session manager for a one-time ticket of the current session, with which another
 * client can log in (loginBySessionTicket). getTicket is null until a ticket was returned.
 */
public class AcquireSessionTicketMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <AcquireSessionTicket xmlns=\"%1$s\">\n" +
             "         <_this type=\"%2$s\">%3$s</_this>\n" +
             "      </AcquireSessionTicket>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   private String _ticket;

   public AcquireSessionTicketMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      setRequestString(_reqString, _vcContext.getNamespace(),
            _vcContext.getSessionMgrMoRef().getType(), _vcContext.getSessionMgrMoRef().getId());
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      String ticket = XmlUtil.extractPath(_vcContext, "//returnval/text()", doc);
      _ticket = (ticket == null || ticket.length() == 0) ? null : ticket;
   }

   public String getTicket() {
      return _ticket;
   }
}
