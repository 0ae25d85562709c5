/*
 * Supplies lazily created JAXP factories for parsing, XPath and transformation, each built on
 * first request and then returned on every later call to the same instance. All three getters are
 * synchronized on this object, so concurrent first calls still create just one factory of each
 * kind. The document builder factory also has external entity and DTD loading turned off before it
 * is first returned.
 */
package com.vmware.vim.license.xml.impl;

import com.vmware.vim.license.xml.XMLEnvironment;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.xpath.XPathFactory;

public class DefaultXMLEnvironmentImpl implements XMLEnvironment  {

   /**
    * Null until the first matching getter call, then held for the life of this object.
    */
   private DocumentBuilderFactory _documentBuilderFactory;
   private XPathFactory _xpathFactory;
   private TransformerFactory _transformerFactory;

   @Override
   public synchronized DocumentBuilderFactory getDocumentBuilderFactory() {
      // The features are set only when the factory is created, so later calls return it as it
      // stands.
      if (_documentBuilderFactory == null) {
         _documentBuilderFactory = DocumentBuilderFactory.newInstance();
         // Keep parsed documents from pulling in external entities or DTDs
         try {
            _documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            _documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            _documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         } catch (ParserConfigurationException e) {
            // The parser doesn't support these features; keep its defaults
         }
      }
      return _documentBuilderFactory;
   }

   @Override
   public synchronized XPathFactory getXPathFactory() {
      if (_xpathFactory == null) {
         _xpathFactory = XPathFactory.newInstance();
      }

      return _xpathFactory;
   }

   @Override
   public synchronized TransformerFactory getTransformerFactory() {
      // Synchronization on the whole method keeps two threads from each creating and storing a
      // factory.
      if (_transformerFactory == null) {
         _transformerFactory = TransformerFactory.newInstance();
      }
      return _transformerFactory;
   }

}
