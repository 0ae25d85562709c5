/*
 * Keeps the service's current health State and rewrites an XML health file at the publish location
 * whenever that state changes. init must be called first: setState calls made before it are
 * dropped and not remembered. The public methods are synchronized on the single instance, so a
 * state change and its file write happen as one step.
 */
package com.vmware.vim.sms;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The HealthService agent for SMS.
 * This is a singleton class.
 */

public class HealthAgentImpl implements HealthAgent {

   private static Log log = LogFactory.getLog(HealthAgentImpl.class);
   /**
    * Stays null until the first setState after init, and getState returns null until then.
    */
   private State currentState = null;
   private final String HEALTH_XML_HEADER =
         "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
         "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"" +
         " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
         " schemaVersion=\"1.0\">\n" +
         "<health id=\"com.vmware.vim.sms\">\n" +
         "<name>VMware vCenter Storage Monitoring Service</name>\n";
   private final String HEALTH_XML_FOOTER = "</vimhealth>\n";
   private String publishLocation;
   private static boolean initialized = false;

   private static HealthAgentImpl instance;

   public static synchronized HealthAgentImpl getInstance() {
      if (instance == null) {
         instance = new HealthAgentImpl();
      }
      return instance;
   }

   private HealthAgentImpl() { }


   @Override
   public synchronized void init(String publishLocation) throws Exception {
      // Both assignments happen under the instance lock, so no other synchronized method sees the
      // flag set before publishLocation is.
      initialized = false;
      this.publishLocation = publishLocation;
      initialized = true;
   }

   @Override
   public synchronized void setState(State newState) {
      // Repeating the current state changes nothing and does not rewrite the file.
      if (initialized && (currentState != newState)) {
         log.info("Changing health status from " + currentState + " to " + newState);
         currentState = newState;
         try {
            publish();
         } catch (IOException e) {
            // The new state is already recorded, so getState reports it even when the file could
            // not be written.
            log.error("Failed to publish health state", e);
         }
      }
   }

   @Override
   public synchronized State getState() {
      return currentState;
   }

   /**
    * Formats the current local time with its zone offset for the message's time attribute.
    */
   private String getTimeString() {
      Date currTime = Calendar.getInstance().getTime();
      DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
      String date = dateFormat.format(currTime);
      // Insert a colon into the zone offset, e.g. +0100 becomes +01:00.
      date = date.substring(0, date.length() - 2) + ":" +
             date.substring(date.length() - 2);

      return date;
   }

   /**
    * Writes the health XML file to the publish location. If the current state
    * has a message level, its message and a timestamp are written into the XML.
    *
    * @throws IOException
    */
   private void publish() throws IOException {
      // Passing null to setState clears the state without touching the file.
      if (currentState == null) {
         return;
      }

      log.debug("Publishing service health information");

      // FileWriter replaces any existing file, so the file holds only the latest state.
      BufferedWriter outFile = new BufferedWriter(new FileWriter(publishLocation));
      outFile.write(HEALTH_XML_HEADER);

      outFile.write("<status>" + currentState.getStatus() + "</status>\n");
      String msgLevel = currentState.getMsgLevel();
      // Only states with a message level get a message element, carrying their id, level,
      // timestamp and default text.
      if (msgLevel != null) {
         outFile.write("<message id=\"" + currentState.getMsgId() + "\" " +
                       "level=\"" + msgLevel + "\" " +
                       "time=\"" + getTimeString() + "\">" +
                       currentState.getDefaultMsg() + "</message>\n");
      }

      outFile.write("</health>\n");
      outFile.write(HEALTH_XML_FOOTER);
      outFile.close();
   }
}
