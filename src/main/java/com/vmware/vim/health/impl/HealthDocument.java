package com.vmware.vim.health.impl;

import com.vmware.vim.common.LocaleResources;

import java.io.OutputStream;
import java.util.regex.Matcher;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * HealthDocument holds a Health XML DOM structure and provides synchronized methods to get the health document as string or output stream
 * or to modify the health document
 *
 */
class HealthDocument {

   private static final Log _log = LogFactory.getLog(HealthDocument.class.getName());

   // Empty health document of vimhealth schema version 1.0
   public static final String emptyHealthXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                               "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"" +
                                               "           xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                                               "           schemaVersion=\"1.0\">" +
                                               "</vimhealth>";

   // Health document reporting this VC with green status
   public static final String ownHealthXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                             "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"" +
                                             "           xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                                             "           schemaVersion=\"1.0\">" +
                                             "  <health id=\"" + ServiceConfig.instanceGuid + "\">" +
                                             "    <name>" + ServiceConfig.vcName + "</name>" +
                                             "    <status>green</status>" +
                                             "  </health>" +
                                             "</vimhealth>";

   public static final String rootNodeTagName     = "vimhealth";
   public static final String healthNodeTagName   = "health";
   public static final String statusNodeTagName   = "status";
   public static final String messageNodeTagName  = "message";
   public static final String paramNodeTagName    = "param";
   public static final String idAttrTagName       = "id";

   // Placeholder in the localized message that is replaced by a param value
   public static final String paramPattern = "\\$\\@";

   // Health document representing health of the component in XML form
   private Document           _healthDoc;

   public HealthDocument(Document healthDoc) {
      // The document is stored by reference. Code holding it can change it outside this object's
      // lock.
      this._healthDoc = healthDoc;
   }

   /**
    * Returns health document in XML DOM form
    * @return health document if available, null otherwise
    */
   public synchronized Document getHealthDoc() {
      // Returns the live DOM, not a copy, so changes to it bypass the synchronization here.
      return _healthDoc;
   }

   /**
    * Sets the input health document
    */
   public synchronized void setHealthDoc(Document healthDoc) {
      _healthDoc = healthDoc;
   }

   /**
    * Writes the health document into the input output stream
    * @param out Output stream on which health document is written
    */
   public synchronized void getHealthDoc(OutputStream out) {
      // Write the current health document to the output stream
      XmlUtil.getStreamFromDocument(_healthDoc, out);
   }

   /**
    * Gets the health document in locale specific language and writes to the output stream
    * @param out Output stream on which health document is written
    * @param locale Locale string
    */
   public synchronized void getLocalizedHealthDoc(OutputStream out, String locale) {

      // Works on a clone so the cached document keeps its message ids and params for later calls
      // and other locales.
      Document output = XmlUtil.cloneDocument(_healthDoc);

      // Nothing is written to out in this case, so the caller's stream stays empty.
      if (output == null) {
         // Null health document
         if (_log.isDebugEnabled()) {
            _log.debug("Can not localize null health document");
         }
         return;
      }

      // Matches by tag name anywhere in the document, so the messages of every health entry are
      // covered.
      NodeList messageNodes = output.getElementsByTagName(messageNodeTagName);

      // Only text is changed, never message elements, so this live list keeps its length during
      // the loop.
      for (int i = 0; i < messageNodes.getLength(); i++) {
         Element msgNode = (Element)messageNodes.item(i);
         String messageId = msgNode.getAttribute(idAttrTagName);

         // Get the locale specific string from locale files
         String localizedMessage = LocaleResources.getLocalizedString(messageId, locale);
         // Messages with no localized string keep their original text, including their param
         // elements.
         if (localizedMessage != null) {
            // Message from locale files obtained

            // Replace the text of message node with localized message after substituting the params from
            // $@<param>${p}</param><param>${q}</param> to value of p and q

            NodeList paramNodes = msgNode.getElementsByTagName(paramNodeTagName);
            // Each param fills the first remaining "$@" in order. Extra params are ignored and
            // extra placeholders stay literal. "Cannot reach $@ on $@" with params h1 and 443
            // gives "Cannot reach h1 on 443". Setting the text content afterwards removes the
            // param elements.
            for (int j = 0; j < paramNodes.getLength(); j++) {
               String param = paramNodes.item(j).getTextContent();
               // quoteReplacement keeps "$" and "\" in param values literal instead of treating
               // them as group references.
               localizedMessage = localizedMessage.replaceFirst(paramPattern, Matcher.quoteReplacement(param));
            }
            // Set the text content to localized message
            messageNodes.item(i).setTextContent(localizedMessage);
         }
      }

      // Write health document to output stream
      XmlUtil.getStreamFromDocument(output, out);
   }

   /**
    * Returns health document as a string
    * @return health document as a string
    */
   public synchronized String getHealthString() {
      return XmlUtil.getStringFromDocument(_healthDoc);
   }

}
