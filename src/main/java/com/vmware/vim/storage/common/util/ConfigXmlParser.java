/*
 * Reads settings by XPath from an XML resource and lets a companion file named with -ext.xml
 * override the base file. Each getter asks the extension parser first and falls back to the base
 * parser when the extension gives nothing usable. Writes go to the base file only.
 */
package com.vmware.vim.storage.common.util;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class ConfigXmlParser {
   private static Logger logger = LoggerFactory.getLogger(ConfigXmlParser.class);
   private XmlParser baseXmlParser;
   private XmlParser extensionXmlParser;
   private String baseFileName;

   public ConfigXmlParser(String fileName) throws ParserConfigurationException, SAXException, IOException {
      this(fileName, true);
   }

   private ConfigXmlParser(String fileName, boolean loadExtension) throws ParserConfigurationException,
         SAXException, IOException {
      //Loading the base xml
      this.baseFileName = fileName;
      baseXmlParser = new XmlParser();
      baseXmlParser.loadResource(fileName);

      // The public constructor always passes true. A missing extension resource is allowed: it
      // leaves extensionXmlParser null, and the getters check for that. Any other load error still
      // propagates to the caller.
      if (loadExtension) {
         //Loading the extension xml
         extensionXmlParser = new XmlParser();
         // For example, config.xml becomes config-ext.xml; replace changes every occurrence of
         // .xml in the name.
         String extFileName = fileName.replace(".xml", "-ext.xml");
         try {
            extensionXmlParser.loadResource(extFileName);
         } catch (FileNotFoundException e) {
            logger.info("No user extension config file {} specified", extFileName);
            // We will indicate that no extension config should be used using null.
            extensionXmlParser = null;
         }

      }
   }

   public String getString(String expression) throws XPathExpressionException {
      String value = null;
      if (extensionXmlParser != null) {
         value = extensionXmlParser.getString(expression, null);
      }
      // An empty extension value counts as absent, so an override cannot set a setting to the
      // empty string.
      if (StringUtils.isEmpty(value)) {
         value = baseXmlParser.getString(expression, null);
      }
      return value;
   }

   public Integer getInteger(String expression) throws XPathExpressionException {
      Integer value = null;
      if (extensionXmlParser != null) {
         value = extensionXmlParser.getInteger(expression, null);
      }
      // A zero counts as absent, so an extension cannot override a base setting with 0; the base
      // value, or null if there is none, is returned instead.
      if (value == null || value == 0) {
         value = baseXmlParser.getInteger(expression, null);
      }
      return value;
   }

   public Long getLong(String expression) throws XPathExpressionException {
      Long value = null;
      if (extensionXmlParser != null) {
         value = extensionXmlParser.getLong(expression, null);
      }
      if (value == null || value == 0L) {
         value = baseXmlParser.getLong(expression, null);
      }
      return value;
   }

   public boolean getBoolean(String expression) throws XPathExpressionException {
      // Any value other than a case-insensitive "true", including null when neither file has the
      // key, gives false.
      return Boolean.valueOf(getString(expression)).booleanValue();
   }

   public void putString(String tagName, String tagValue)
         throws Exception {
      // Only the base file is written, so a value present in the extension file still wins on
      // later reads through this instance.
      baseXmlParser.putString(tagName, tagValue, baseFileName);
   }
}
