package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.MoRef;
import com.vmware.pdt.vimutil.exception.DataException;
import com.vmware.pdt.vimutil.utils.XmlUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

/**
 * Runs one esxtop command (such as "CounterInfo", or "FetchStats" with its options) on the
 * esxtop service found by GetEsxtopCommandMethod. Each call argument is one command argument.
 * GetResult holds the command's text output.
 */
public class ExecuteEsxtopCommandMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <ExecuteSimpleCommand xmlns=\"%1$s\">\n" +
             "         <_this type=\"%2$s\">%3$s</_this>\n" +
             "         %4$s" +
             "      </ExecuteSimpleCommand>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   private final MoRef _esxtopCommand;
   private String _result;

   public ExecuteEsxtopCommandMethod(Context context, MoRef esxtopCommand) {
      super(context);
      _esxtopCommand = esxtopCommand;
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      List<String> values = new ArrayList<String>();
      for (Object arg : args) {
         values.add(XmlUtil.escapeTextContent(String.valueOf(arg)));
      }
      String arguments = XmlUtil.buildMultiElement("arguments", values);
      setRequestString(_reqString, _vcContext.getNamespace(), _esxtopCommand.getType(),
            _esxtopCommand.getId(), arguments == null ? "" : arguments);
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      Node result = XmlUtil.extractNode(_vcContext, "//returnval", doc);
      _result = (result == null) ? null : result.getTextContent();
   }

   public String GetResult() {
      return _result;
   }
}
