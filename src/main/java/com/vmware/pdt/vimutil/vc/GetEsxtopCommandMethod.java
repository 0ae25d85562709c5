package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.MoRef;
import com.vmware.pdt.vimutil.exception.DataException;
import com.vmware.pdt.vimutil.utils.XmlUtil;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Looks up the host's Esxtop service through the service manager. The optional call argument is
 * the host name, sent as the location "vmware.host." + host; with none, the server's own Esxtop
 * service is asked for. GetEsxtopCommand is null when no service was found.
 */
public class GetEsxtopCommandMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <QueryServiceList xmlns=\"%1$s\">\n" +
             "         <_this type=\"%2$s\">%3$s</_this>\n" +
             "         <serviceName>Esxtop</serviceName>\n" +
             "%4$s" +
             "      </QueryServiceList>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   private MoRef _esxtopCommand;

   public GetEsxtopCommandMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      String location = "";
      if (args.length > 0 && args[0] != null) {
         location = "         <location>vmware.host." + XmlUtil.escapeTextContent(args[0].toString())
               + "</location>\n";
      }
      setRequestString(_reqString, _vcContext.getNamespace(),
            _vcContext.getServiceMgrMoRef().getType(), _vcContext.getServiceMgrMoRef().getId(), location);
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      Node service = XmlUtil.extractNode(_vcContext, "//returnval/service", doc);
      if (service == null) {
         _log.error("esxtop service not found");
         return;
      }
      String type = ((Element) service).getAttribute("type");
      _esxtopCommand = MoRef.createMoRef(service.getTextContent(),
            type.length() == 0 ? "SimpleCommand" : type);
   }

   public MoRef GetEsxtopCommand() {
      return _esxtopCommand;
   }
}
