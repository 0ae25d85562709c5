package com.vmware.pbm.qs;

import com.vmware.vim.storage.common.fault.QsDocumentException;
import com.vmware.vim.storage.common.fault.QsProviderConfigException;
import com.vmware.vim.sms.qs.provider.QsProviderManager;
import com.vmware.vim.sms.qs.provider.QsProviderManagerImpl;

import java.io.StringReader;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * A provider of the policy service's documents in the query service: each document is a root
 * element of the given name whose content is the given XML (or text), posted under its id.
 */
public class PBMQsProvider {
   private final String _providerId;
   private final QsProviderManager _providerManager;

   /**
    * @param register whether the provider is registered with the query service first (a provider
    *        must be before its documents are posted)
    */
   public PBMQsProvider(String providerId, boolean register) {
      _providerId = providerId;
      _providerManager = QsProviderManagerImpl.getInstance();
      if (register) {
         try {
            _providerManager.addProvider(providerId, null);
         } catch (QsProviderConfigException e) {
            throw new IllegalStateException("Cannot register query service provider " + providerId, e);
         }
      }
   }

   public void addContent(String id, String rootNodeName, String content) {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         Document doc = factory.newDocumentBuilder().newDocument();
         Element root = doc.createElement(rootNodeName);
         root.setAttribute("id", id);
         doc.appendChild(root);
         if (content != null && content.trim().startsWith("<")) {
            Document parsed = factory.newDocumentBuilder().parse(new InputSource(new StringReader(content)));
            root.appendChild(doc.importNode(parsed.getDocumentElement(), true));
         } else if (content != null) {
            root.setTextContent(content);
         }
         _providerManager.addContent(doc, new URI(id), _providerId);
      } catch (QsDocumentException e) {
         throw new IllegalStateException("Cannot post " + id + " to the query service", e);
      } catch (Exception e) {
         throw new IllegalArgumentException("Not a document: " + id, e);
      }
   }
}
