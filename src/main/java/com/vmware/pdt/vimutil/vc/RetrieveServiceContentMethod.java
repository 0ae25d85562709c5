/*
 * Issues the RetrieveServiceContent SOAP call against the ServiceInstance and copies the returned
 * managed-object ids onto the shared Context, each wrapped in a MoRef with its type. The root
 * folder, property collector, session manager and authorization manager are required: a null MoRef
 * for any of them raises DataException. A null extension manager is only logged. The whole parsed
 * response is also kept on the context.
 */
package com.vmware.pdt.vimutil.vc;

import com.vmware.pdt.vimutil.MoRef;
import com.vmware.pdt.vimutil.exception.DataException;

import java.io.UnsupportedEncodingException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;

import org.w3c.dom.Node;

public class RetrieveServiceContentMethod extends AbstractVcMethod {

   /**
    * %1$s takes the namespace passed in prepareRequest, so the operation element is qualified by
    * it.
    */
   private static final String _reqString = 
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
             "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
             "                  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
             "                  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n" +
             "   <soapenv:Body>\n" +
             "      <RetrieveServiceContent xmlns=\"%1$s\">\n" +
             "         <_this type=\"ServiceInstance\">ServiceInstance</_this>\n" +
             "      </RetrieveServiceContent>\n" +
             "   </soapenv:Body>\n" +
             "</soapenv:Envelope>";   

   public RetrieveServiceContentMethod(Context context) {
      super(context);
   }

   @Override
   protected void prepareRequest(Object... args) throws UnsupportedEncodingException {
      // Any args passed to execute are ignored; only the context's namespace is used.
      setRequestString(_reqString, _vcContext.getNamespace());
   }

   @Override
   protected void processResponse(Node doc) throws XPathException, DataException {
      
      XPath xpath = _vcContext.getNewXPath();
      
      // Each setter runs before its check and also appends to the context's object list. On
      // failure, the context therefore keeps the references stored up to that point.
      _vcContext.setRootFolderMoRef(MoRef.createMoRef((String) xpath.evaluate("//returnval/rootFolder/text()", doc,
            XPathConstants.STRING), "Folder"));
      
      if (_vcContext.getRootFolderMoRef() == null) {
         _log.error("root folder moid not found");
         throw new DataException("RetSvcContMethod: root folder moid not found");
      }

      _vcContext.setPcMoRef(MoRef.createMoRef((String) xpath.evaluate("//returnval/propertyCollector/text()", doc,
            XPathConstants.STRING), "PropertyCollector"));
      
      if (_vcContext.getPcMoRef() == null) {
         _log.error("pc moid not found");
         throw new DataException("RetSvcContMethod: property collector moid not found");
      }

      _vcContext.setSessionMgrMoRef(MoRef.createMoRef((String) xpath.evaluate("//returnval/sessionManager/text()", doc,
            XPathConstants.STRING), "SessionManager"));
      
      if (_vcContext.getSessionMgrMoRef() == null) {
         _log.error("session mgr moid not found");
         throw new DataException("RetSvcContMethod: session mgr moid not found");
      }

      _vcContext.setAuthMgrMoRef(MoRef.createMoRef((String) xpath.evaluate("//returnval/authorizationManager/text()", doc,
            XPathConstants.STRING), "AuthorizationManager"));
      
      if (_vcContext.getAuthMgrMoRef() == null) {
         _log.error("auth mgr moid not found");
         throw new DataException("RetSvcContMethod: auth mgr moid not found");
      }

      // Not checked; with XPath string evaluation a missing node yields an empty string.
      _vcContext.setVirtualCenterID((String) xpath.evaluate("//returnval/about/instanceUuid/text()", doc,
            XPathConstants.STRING));
      
      _vcContext.setExtensionMgrMoRef(MoRef.createMoRef((String) xpath.evaluate("//returnval/extensionManager/text()", doc,
            XPathConstants.STRING), "ExtensionManager"));
      
      if (_vcContext.getExtensionMgrMoRef() == null) {
         _log.error("extension mgr moid not found");
      }
      
      // Stored only after all four required references were found.
      _vcContext.setServiceContentResponse(doc);

   }
}
