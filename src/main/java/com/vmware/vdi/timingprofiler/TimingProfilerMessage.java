package com.vmware.vdi.timingprofiler;

import com.vmware.vdi.logger.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This class represents a message to operate on a TimingProfiler object
 */
public class TimingProfilerMessage  {
   protected final static Logger log = Logger.getLogger(TimingProfilerMessage.class);

   // TimingProfilerMessage message columns
   public static final String MESSAGE_TYPE              = "type";
   public static final String MESSAGE_EVENT_ID          = "eventId";
   public static final String MESSAGE_RECONNECT         = "reconnect";
   public static final String MESSAGE_TIMING            = "timing";
   public static final String MESSAGE_START             = "start";
   public static final String MESSAGE_START_POSIX_MS    = "startPosixTimeMs";
   public static final String MESSAGE_END               = "end";
   public static final String MESSAGE_END_POSIX_MS      = "endPosixTimeMs";
   public static final String MESSAGE_DURATION          = "duration";
   
   /**
    * The message type
    */
   private String type;
   
   /**
    * The event ID of this message.
    */
   private int eventId;

   /*
    * Reconnect state of this message.
    */
   private boolean reconnecting = false;
   
   /**
    * Attributes of this message. 
    */
   private ConcurrentHashMap<String, String> attribs
                        = new ConcurrentHashMap<String, String>();

   /**
    * The timing tree carried by this message.
    */
   private TimingProfiler timing = new TimingProfiler();

   /**
    * The event ID starts at 0 and the timing tree starts as an empty profiler, so getTiming never
    * returns null.
    */
   public TimingProfilerMessage(String type) {
      this.type = type;
   }

   /**
    * @return The message type.
    */
   public String getType() {
      return type;
   }

   /** 
    * @return the event ID of this message
    */
   public int getEventId() {
      return eventId;
   }
   
   /**
    * @param eventId the event ID of this message
    */
   public void setEventId(int eventId) {
      this.eventId = eventId;
   }

   /**
    * Set an attribute value for this message.
    * 
    * @param name The attribute name.
    * @param value The string value.
    */
   public void addAttrib(String name, String value) {
      // ConcurrentHashMap rejects a null name or value with NullPointerException, so a missing
      // value must be left out, not stored.
      attribs.put(name, value);
   }

   /**
    * Retrieve an attribute from this message as a boolean.
    * 
    * @param attribName The attribute name to retrieve.
    * @return The boolean value of the attribute, or false if the attribute isn't
    *         set.
    */
   public boolean getAttribAsBoolean(String attribName) {
      // Boolean.parseBoolean is true only for "true" in any letter case. A missing attribute gives
      // null, which reads as false.
      return Boolean.parseBoolean(getAttrib(attribName));
   }

   /**
    * Retrieve an attribute value from the message.
    * 
    * @param name The attribute name to retrieve.
    * @return The string attribute value or null.
    */
   public String getAttrib(String name) {
      return attribs.get(name);
   }

   /**
    * Access to the timing tree data.
    * 
    * @return the timing tree of this message
    */
   public TimingProfiler getTiming() {
      // Returns the tree held by this message itself, so changes made through it become part of
      // the message.
      return timing;
   }
}
