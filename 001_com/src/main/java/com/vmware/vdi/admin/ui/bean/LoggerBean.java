package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * LoggerBean provides server-side implementation of logging configuration flex functions.
 */
public class LoggerBean implements ILoggerBean, Serializable {

   private static Logger logger= Logger.getLogger(LoggerBean.class);

   public LoggerBean() {
   }

   /**
    * Loads a logging configuration file and returns it as JSON.
    * @param configFileName The name of the config file.
    * @return The configuration as JSON, or an empty string if it could not be loaded.
    */
   @Override
   public String loadConfig(String configFileName) {
      Document result= null;
      // This value is joined directly to "WEB-INF/logging/", so it must end with a path separator.
      String adminDir = System.getProperty("vmc.io.admindir");
      
      try {
         File configPath= new File(adminDir+"WEB-INF/logging/");
         // A bare name gets the extension, so "server" becomes "server.xml". A null name throws
         // inside the try and yields "".
         if (!configFileName.endsWith(".xml")) {
            configFileName += ".xml";
         }
         File inputFile= new File(configPath, configFileName);
         // The path check runs before the existence check, so a rejected path is never read.
         if (!isUnsafePath(inputFile) && inputFile.exists()) {
            SAXBuilder builder= new SAXBuilder();
            result = builder.build(inputFile);
         }
      }
      catch(Exception e) {
         // return empty doc
         logger.error("Failed to load logging config: " + configFileName, e);
      }

      return toJson(result);
   }

   /**
    * Any difference between the canonical and absolute forms rejects the path. For example,
    * ".../logging/../x.xml" resolves the ".." and no longer matches.
    */
   private static boolean isUnsafePath(File inputFile) {
	
	   String canonicalPath;
	   String absolutePath;
	   
	   try{
		   canonicalPath = inputFile.getCanonicalPath();
		   absolutePath = inputFile.getAbsolutePath();
	   } 
	   catch (IOException ex) {
		   logger.warn("I/O Error occured on constructing canonical/absolute path.");
		   return true;
	   }
	   
	   if (!canonicalPath.equals(absolutePath)) {
		   logger.warn("Directory traversal attempt- will discard the request.");
		   return true;
	   }

	   return false;
   }
   
   /**
    * Log data received from the client.
    * @param level The logging level.
    * @param message Message to log.
    */
   public void serverLogEvent(int level, String message) {
      // The client sends numeric levels: 2, 4, 6, 8 and 1000. Any other value is logged at info.
      switch(level) {
         case 2: // debug
            logger.debug(message);
            break;
         case 4: // info
            logger.info(message);
            break;
         case 6: // warning
            logger.warn(message);
            break;
         case 8: // error
            logger.error(message);
            break;
         case 1000: // fatal
            logger.fatal(message);
            break;
         default:
            logger.info(message);
            break;
      }
   }

   /**
    * Returns "" both for a null document and for a failed JSON conversion, so callers cannot tell
    * the two apart.
    */
   private static String toJson(Document xml) {
      String json= "";
      if (xml != null) {
         XMLOutputter outputter= new XMLOutputter();
         String x= outputter.outputString(xml);
         try {
            JSONObject o= XML.toJSONObject(x);
            json= o.toString();
         }
         catch(JSONException e) {
            // not fatal - just continue
         }
      }
      return json;
   }
}
