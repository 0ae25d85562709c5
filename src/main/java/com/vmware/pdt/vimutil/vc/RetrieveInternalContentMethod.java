package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.MoRef;
import com.vmware.pdt.vimutil.exception.DataException;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

import com.vmware.pdt.vimutil.utils.XmlUtil;

/**
 * Fetches the internal service content and records the service manager and service directory
 * references on the context. Both are optional: a missing one is only logged.
 */
public class RetrieveInternalContentMethod extends AbstractVcMethod {

   private static final String _reqString =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <RetrieveInternalContent xmlns=\"%1$s\">\n" +
             "         <_this type=\"ServiceInstance\">ServiceInstance</_this>\n" +
             "      </RetrieveInternalContent>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";

   public RetrieveInternalContentMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      setRequestString(_reqString, _vcContext.getNamespace());
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      _vcContext.setServiceMgrMoRef(MoRef.createMoRef(
            XmlUtil.extractPath(_vcContext, "//returnval/serviceManager/text()", doc), "ServiceManager"));
      if (_vcContext.getServiceMgrMoRef() == null) {
         _log.error("service mgr moid not found");
      }
      _vcContext.setServiceDirectoryMoRef(MoRef.createMoRef(
            XmlUtil.extractPath(_vcContext, "//returnval/serviceDirectory/text()", doc), "ServiceDirectory"));
      if (_vcContext.getServiceDirectoryMoRef() == null) {
         _log.error("service directory moid not found");
      }
   }
}
