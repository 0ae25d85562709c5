/*
 * Reads a logging configuration XML file from the admin directory and returns it as a JSON string.
 * It also writes client-sent messages to the server log at a level chosen from an integer code.
 * loadConfig resolves the file under WEB-INF/logging and skips it when isPathTraversal rejects it.
 * It parses the file with external entities and external DTD loading turned off, then hands the
 * document to documentToJson. A missing file, a rejected path and any read error all leave the
 * document null, which produces an empty string.
 */
package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * LoggerBean implementation for reading logging configuration and logging
 * client events
 */
public class LoggerBean implements ILoggerBean, Serializable {

   private static Logger logger = Logger.getLogger(LoggerBean.class);
   
   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.bean.ILoggerBean#loadConfig(java.lang.String)
    */
   public String loadConfig(String configFile) {

      Document xmlDoc = null;
      // The property value is concatenated directly with "WEB-INF/logging/", so it has to end with
      // a path separator.
      String admindir = System.getProperty("vmc.io.admindir");
      try {
         File loggerDirectory = new File(admindir + "WEB-INF/logging/");
         // ".xml" is appended unless already present, so "client" and "client.xml" both resolve to
         // client.xml.
         String fileName = configFile.endsWith(".xml") ? configFile : configFile + ".xml";
            File configFileFile = new File(loggerDirectory, fileName);
         if (!isPathTraversal(configFileFile)) {
            if (configFileFile.exists()) {
               SAXReader reader = new SAXReader();
               // Do not resolve external entities or load external DTDs
               reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
               reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
               xmlDoc = reader.read(configFileFile);
            }
         }
      }
      catch (Exception e) {
         // N.B. This is non-fatal error: it is logged and an empty string is returned.
         logger.error("Failed to load logging config: " + configFile, e);
      }
      
      return documentToJson(xmlDoc);  
   }

   private static boolean isPathTraversal(File file) {
      String canonical, absolute;
      try {
         canonical = file.getCanonicalPath();
         absolute  = file.getAbsolutePath();
      } catch (IOException e) {
         logger.warn("I/O Error occured on constructing canonical/absolute path.");
         // Failing to compute either path is treated as a rejection, so the file is skipped.
         return true;
      }

      // Canonical and absolute paths differ when the name contains "." or ".." segments or passes
      // through symlinks; for example "../x" stays unresolved in the absolute path but is resolved
      // in the canonical one, so the file is not read.
      if(!canonical.equals(absolute)) {
         logger.warn("Directory traversal attempt- will discard the request.");
         return true;
      }

      return false;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.admin.ui.bean.ILoggerBean#serverLogEvent(int, java.lang.String)
    */
   public void serverLogEvent(int level, String message) {
      // Codes 2, 4, 6, 8 and 1000 map to debug, info, warn, error and fatal; any other code is
      // logged at info.
      switch(level)
      {
         case 2:
            logger.debug(message);
            break;
         case 8:
            logger.error(message);
            break;
         case 1000:
            logger.fatal(message);
            break;
         case 4:
            logger.info(message);
            break;
         case 6:
            logger.warn(message);
            break;
         default:
            logger.info(message);
            break;
      }
   }

   /**
    * Converts a xml document to an equivalent JSON string
    * @param doc XML document
    * @return JSON string
    */
   private static String documentToJson(Document doc) {
      String jsonStr = "";
      
      if (doc != null) {
         String xml = doc.asXML();
         try {
            // A conversion failure is swallowed and leaves jsonStr as the empty string, the same
            // result as a null document.
            JSONObject obj = XML.toJSONObject(xml);
            jsonStr = obj.toString();
         } catch (JSONException e) {
         }   
      }
      return jsonStr;
   }

}
