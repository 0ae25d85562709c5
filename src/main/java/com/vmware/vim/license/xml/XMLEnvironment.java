package com.vmware.vim.license.xml;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.xpath.XPathFactory;

/**
 * XML definitions and factories
 *
 */
public interface XMLEnvironment {
   /**
    * Get an instance of a DocumentBuilderFactory
    * @return a DocumentBuilderFactory.
    */
   DocumentBuilderFactory getDocumentBuilderFactory();

   /**
    * Get an XPath Factory
    * @return an XPath Factory
    */
   XPathFactory getXPathFactory();

   /**
    * Get an instance of Transformer Factory.
    * @return a transform factory.
    */
   TransformerFactory getTransformerFactory();
}
