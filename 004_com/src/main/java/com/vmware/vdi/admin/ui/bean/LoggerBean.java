/*
 * Reads a named XML logging configuration from the admin directory and returns it as JSON text. It
 * also forwards client log messages to the log4j logger at a chosen level. Loading resolves the
 * name to a file, parses it with external entities turned off, then converts the parsed document.
 * A missing file and any failure both yield an empty string.
 */
package com.vmware.vdi.admin.ui.bean;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class LoggerBean implements ILoggerBean, Serializable {

    private static Logger logger = Logger.getLogger(LoggerBean.class);

    public LoggerBean() {
    }

    @Override
    public String loadConfig(String configName) {
       Document document = null; 
       String vmcDir = System.getProperty("vmc.io.admindir");
       try {
          // The admin dir property is joined with no separator, so it must end in one for the path
          // to reach its WEB-INF folder.
          File loggingDir = new File(vmcDir + "WEB-INF/logging/");
          if (!configName.endsWith(".xml")) {
             configName += ".xml";
          }
          File file = new File(loggingDir, configName);
          // Compares canonical paths, so a name such as "../x" that resolves outside the logging
          // folder is not read.
          if (isWithinDir(loggingDir, file) && file.exists()) {
             SAXBuilder saxBuilder = new SAXBuilder();
             saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
             saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
             document = saxBuilder.build(file);
          }
       } catch (Exception e) {
          // on any failure an empty string is returned
          logger.error("Failed to load logging config: " + configName, e);
       }

       return toJson(document);
    }

    public void serverLogEvent(int level, String message) {
       // Numeric levels map to log4j levels; any other value, such as 5, is logged at info.
       switch (level) {
       case 2: logger.debug(message); break;
       case 4: logger.info(message); break;
       case 6: logger.warn(message); break;
       case 8: logger.error(message); break;
       case 1000: logger.fatal(message); break;
       default: logger.info(message);
       }
    }

    private static boolean isWithinDir(File dir, File file) throws IOException {
       String base = dir.getCanonicalPath();
       // The trailing separator keeps a sibling folder such as "logging2" from matching the
       // "logging" prefix.
       if (!base.endsWith(File.separator)) {
          base += File.separator;
       }
       return file.getCanonicalPath().startsWith(base);
    }

    private static String toJson(Document document) {
       String json = "";
       if (document == null) return json;
       
       XMLOutputter xmlOutputter = new XMLOutputter();
       String xmlString = xmlOutputter.outputString(document);
       try {
          JSONObject jsonObject = XML.toJSONObject(xmlString);
          json = jsonObject.toString();
       } catch (JSONException e) {
       }

       return json;
    }
}
