package com.vmware.vdi.events;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A wrapper for an individual Event  that specifies the Event has happened.
 * Code which captures the Event has happened should use our various interface methods to save the state of the Event.
 */
public class Event implements Map<String, Object> {
   protected static final Logger log = Logger.getLogger(Event.class);

   private static final FrameworkQueueRef systemQueue = new FrameworkQueueRef("System", 2000L);

   private static final int WTYPE_SUCCESS       = 0x0;
   private static final int WTYPE_ERROR         = 0x1;
   private static final int WTYPE_WARNING       = 0x2;
   private static final int WTYPE_AUDIT_SUCCESS = 0x4;
   private static final int WTYPE_INFORMATION   = 0x8;
   private static final int WTYPE_AUDIT_FAILURE = 0x10;

   private static final String windowsEventMessage = "WriteWindowsEvent";
   /**
    * This is shared by all events. It is filled in lazily by the default constructor; the
    * constructor that takes a computer name leaves it as it is.
    */
   private static String computerName = null;
   public Map<String, Object> attributes;

   public interface EventAttributeRenderer {
      Object render(String name, Object value);
   }

   /**
    * Allows child classes to create an empty Map so they can be instantiated without any initial values
    */
   public Event() {
      // The map starts empty, so validate() fails until the mandatory attributes are added.
      attributes = new HashMap<String, Object>();
   }

   /**
    * Constructor for instantiation of Events from raw data passed in via a Map.
    */
   public Event(Map<String, Object> map) {
      // This is a shallow copy. Later changes to the caller's map do not affect the event, but the
      // values themselves are shared.
      attributes = new HashMap<String, Object>();
      attributes.putAll(map);
   }
   
   /**
    * Constructor for all instantiation of Events created by VDI Services, using the default computer name for this node
    */
   public Event(EventType type, Map<String, Object> map) {
      // The lookup runs only once. The "Unknown" fallback is cached too, so the lookup is not
      // tried again.
      if (computerName == null)
      {
         try {
            computerName = WinAuthUtils.getLocalComputerName();
         } catch (LinkageError e) {
            //
            // The native lookup is unavailable, in this case just use a default value.
            //
            log.warn("Could not determine computer name using WinAuthUtils, defaulting to \"Unknown\".");
            log.debug("Could not determine computer name using WinAuthUtils, defaulting to \"Unknown\".", e);
            computerName = "Unknown";
         }
      }
      initialize(type, map, computerName);
   }
   
   /**
    * Constructor for all instantiation of Events created by VDI Services, using a custom computer name
    */
   public Event(EventType type, Map<String, Object> map, String computerName) {
      initialize(type, map, computerName);
   }
   
   private void initialize(EventType type, Map<String, Object> map, String computerName) {
      attributes = new HashMap<String, Object>();

      // These go through the key-checked put, and they are written before the caller's entries are
      // merged.
      put(EventAttribute.PROP_TYPE.toString(), type.toString());
      put(EventAttribute.PROP_MODULE.toString(), type.module.toString());
      put(EventAttribute.PROP_SEVERITY.toString(), type.severity.toString());
      put(EventAttribute.PROP_EVENT_TEXT.toString(), type.text);
      put(EventAttribute.PROP_TIME.toString(), new Date());
      // Nodename may get over-ridden by the caller if necessary
      put(EventAttribute.PROP_NODE.toString(), computerName);

      if (map != null) {
         // This changes the caller's map. Type, module, severity and text always come from the
         // EventType. A null map adds nothing.
         map.remove(EventAttribute.PROP_TYPE.toString());
         map.remove(EventAttribute.PROP_MODULE.toString());
         map.remove(EventAttribute.PROP_SEVERITY.toString());
         map.remove(EventAttribute.PROP_EVENT_TEXT.toString());
         // Add the rest of the kvp's to the attribute list
         attributes.putAll(map);
      }

   }


   /**
    * @return True if every Attribute present in the Event is not only valid (exists) but is also
    * the correct data type
    */
   public boolean validate() {
      // Every defined attribute is checked, and the method stops at the first invalid one.
      EventAttribute[] attributes = EventAttribute.values();
      for (EventAttribute attribute : attributes) {
         if (!isAttributeValid(attribute)) {
            return false;
         }
      }
      return true;
   }


   /**
    * @param attribute The Attribute to check for validity
    * @return True if the Attribute exists in the message and is the correct data type, else False
    */
   private boolean isAttributeValid(EventAttribute attribute) {
      // A key mapped to null counts as absent, which is acceptable only when the attribute is not
      // mandatory.
      Object o = get(attribute.name);
      
      //If the map doesn't contain a key, then the attribute is invalid
      if (o != null) {
         
         //Valid and its the right class type, return true
         if (attribute.dataType.isInstance(o)) {
            return true;
         } else {
            //Exists but wrong data type, log and return false
            log.warn("Event message contained attribute \"" + attribute + "\" "
                  + "of type " + o.getClass().getName() + " "
                  + "expected " + attribute.dataType.getName());
            return false;
         }
         
      } else if (!attribute.mandatory) {
         return true;
      }
      
      //It didn't exist, log and return false
      log.warn("Event message missing mandatory attribute: " + attribute);
      return false;
   }


   /**
    * @param s The String name of a proposed Attribute
    * @return true if an Attribute by that name exists, else false
    */
   public boolean hasAttribute(String s) {
      return attributes.containsKey(s);
   }


   /**
    * @param attribute The Attribute to check for existence
    * @return true if it exists, else false
    */
   public boolean hasAttribute(EventAttribute attribute) {
      return attributes.containsKey(attribute.toString());
   }


   /**
    * Remove the Attribute from the Message.
    *
    * @param attribute The Attribute object to be removed
    * @return The previous value, or null if no such Attribute existed
    */
   public Object removeAttribute(EventAttribute attribute) {
      return attributes.remove(attribute.toString());
   }


   /**
    * Remove the Attribute from the Message.
    *
    * @param s The String name of the Attribute to be removed
    * @return The previous value, or null if no such Attribute existed
    */
   public Object removeAttribute(String s) {
      return attributes.remove(s);
   }


   /**
    * Caller is responsible for type checking the Attribute to avoid ClassCastExceptions.
    *
    * @param attribute The Attribute being listed
    * @return The value of the Attribute
    */
   public Object get(EventAttribute attribute) {
      return attributes.get(attribute.toString());
   }


   public Object get(String s) {
      return attributes.get(s);
   }


   /**
    * @param s The Attribute to render
    * @return A String representation of the given Attribute, which is suitable for logging
    */
   private String renderAttribute(String s) {
      String value;
      Object o = attributes.get(s);
      
      if (o != null) {
         value = o.toString();
         // The session ID is redacted in every rendering that goes through this method.
         if("BrokerSessionId".equals(s))
         {
            value = Redact.renderID(value); 
         }
      } else {
         value = "null";
      }
      
      return s + "=" + value;
   }


   // ----------------------------------------- Map<String, Object> interface ----------------------------------//
   public Set<String> keySet() {
      return attributes.keySet();
   }

   public boolean isReliable() {
      String s = (String) get(EventAttribute.PROP_SEVERITY);

      // True only for the two audit severities. A missing severity attribute throws a
      // NullPointerException here.
      return s.equals(EventSeverity.AUDIT_SUCCESS.toString()) || s.equals(EventSeverity.AUDIT_FAIL.toString());
   }
   
   
   /**
    * Remove all Attributes from the Message
    */
   public void clear() {
      attributes.clear();
   }


   public boolean containsKey(EventAttribute attribute) {
      return attributes.containsKey(attribute.toString());
   }

   public boolean containsKey(Object o) {
      // Any key is matched by its toString(), so a null key throws a NullPointerException.
      return attributes.containsKey(o.toString());
   }


   public boolean containsValue(Object o) {
      return attributes.containsValue(o);
   }


   /**
    * Caller is responsible for type checking all Attributes so as to
    * avoid ClassCastException.
    *
    * @return A Set of all Attribute entries
    */
   public Set<java.util.Map.Entry<String, Object>> entrySet() {
      return attributes.entrySet();
   }


   public Object get(Object o) {
      return attributes.get(o.toString());
   }


   public boolean isEmpty() {
      return attributes.isEmpty();
   }

   private boolean isKeyValid(String s) {
      // A rejected key is logged. At debug level a fresh EventException is also logged, so the log
      // shows the calling stack.
      if(s.toString().contains(":")) {
         log.warn("Event attribute \"" + s + "\" invalid (cannot contain ':'), will be ignored");
         if(log.isDebugEnabled()) {
            log.debug(new EventException());
         }

         return false;
      }
      return true;
   }
   
   /**
    * Add or replace the Event Attribute with the new value
    *
    * @param attribute The Attribute to add
    * @param o         The value to associate with the Attribute
    */
   public void put(EventAttribute attribute, Object o) {
      // Keys taken from the enum are never checked for ':'.
      attributes.put(attribute.toString(), o);
   }

   public void put(EventAttribute attribute, Date date) {
      attributes.put(attribute.toString(), date);
   }

   /**
    * Replace the Event Attribute with the new value
    *
    * @param s The Attribute to add
    * @param date         The value to associate with the Attribute
    * @return The previous value associated with specified Attribute, or false if the specified attribute is
    * invalid
    */
   public Object put(String s, Date date) {
      if (!isKeyValid(s)) {
         // A rejected key stores nothing and returns Boolean.FALSE instead of the previous value.
         return false;
      } else {
         return attributes.put(s, date);
      }
   }

   /**
    * Replace the Event Attribute with the new value
    *
    * @param s The Attribute to add
    * @param o         The value to associate with the Attribute
    * @return The previous value associated with specified Attribute, or false if the specified attribute is
    * invalid
    */
   public Object put(String s, Object o) {
      if (!isKeyValid(s)) {
         return false;
      } else {
         return attributes.put(s, o);
      }
   }


   public void putAll(Map<? extends String, ? extends Object> map) {
      // Keys merged in bulk are not checked for ':'.
      attributes.putAll(map);
   }


   public Object remove(Object o) {
      return attributes.remove(o);
   }


   public int size() {
      return attributes.size();
   }


   /**
    * Outputs this Event to the current class' static Logger
    */
   public void log() {
      log(log);
   }


   /**
    * Outputs this Event at debug level to the given Logger.
    *
    * @param logger The Logger which we are outputting the Event to.
    */
   public void log(Logger logger) {
      
      //If theres no point logging the string, don't
      if (!logger.isDebugEnabled()) {
         return;
      }
      
      String s = (String) get(EventAttribute.PROP_SEVERITY);
      
      // An AUDIT_FAIL event is labelled the same as an error, and all other severities are
      // labelled as info.
      if (s.equals(EventSeverity.WARNING.toString())) {
         logger.debug("Warning_Event:" + toString());
      } else if (s.equals(EventSeverity.ERROR.toString())) {
         logger.debug("Error_Event:" + toString());
      } else if (s.equals(EventSeverity.AUDIT_FAIL.toString())) {
         logger.debug("Error_Event:" + toString());
      } else {
         logger.debug("Info_Event:" + toString());
      }
   }


   public Collection<Object> values() {
      return attributes.values();
   }

   private String renderTemplate(String str, int offset, EventAttributeRenderer renderer) {
      
      if (offset >= str.length()) {
         return "";
      }

      // searches for the next "${", then takes everything after it
      // up to, but not including, the next "}".  This is the template variable
      // name ${myvariable}.  That is then looked up and replaced in the string.
      int begin = str.indexOf("${", offset);

      if (-1 != begin) {
         String buffer = str.substring(offset, begin);
         int end = str.indexOf('}', begin);
         
         if (-1 != end) {
            String name = str.substring(begin + 2, end);
            Object value = this.get(name);
            
            if (renderer != null) {
               // The renderer receives the raw value, which may be null, and whatever it returns
               // is concatenated.
               value = renderer.render(name, value);
            }
            return buffer + value + renderTemplate(str, end + 1, renderer);
         }
      }
      return str.substring(offset);
   }

   public String renderDefaultMessage() {
      return renderTemplate((String) this.get(EventAttribute.PROP_EVENT_TEXT), 0, null);
   }

   public String renderLocalizedMessage(String defaultlt, EventAttributeRenderer renderer) {

      return renderTemplate(defaultlt, 0, renderer);
   }
   

   /**
    * @return A multi-line, full rendering of the Event
    */
   public String toMultiLineString() {
      String s = (String) get(EventAttribute.PROP_TYPE);
      StringBuilder builder = new StringBuilder("");
      builder.append(s);
      builder.append("\n");
      builder.append(renderDefaultMessage());
      builder.append("\n\n");
      builder.append("Attributes:\n");

      // Keys appear in HashMap iteration order, which is not defined.
      Iterator<String> i = attributes.keySet().iterator();

      while (i.hasNext()) {
         String key = i.next();
         
         //No point in printing out the same stuff thats in the header
         if (key.equals(EventAttribute.PROP_TYPE.toString())
                 || key.equals(EventAttribute.PROP_EVENT_TEXT.toString())) {
            continue;
         }
         
         builder.append("\t");
         builder.append(renderAttribute(key));
         
         if (i.hasNext()) { 
            builder.append("\n");
         }
      }

      return builder.toString();
   }


   /**
    * @return Short (one-line) rendering of Event
    */
   public String toString() {

      String s = (String) get(EventAttribute.PROP_TYPE);
      StringBuilder builder = new StringBuilder("");
      builder.append("[");
      builder.append(s);
      builder.append("] \"");
      builder.append(renderDefaultMessage());
      builder.append("\": ");
      Iterator<String> i = attributes.keySet().iterator();

      while (i.hasNext()) {
         String key = i.next();
         
         //No point in printing out the same stuff thats in the header
         if (key.equals(EventAttribute.PROP_TYPE.toString())
                 || key.equals(EventAttribute.PROP_EVENT_TEXT.toString())) {
            continue;
         }
         
         builder.append(renderAttribute(key));
         
         if (i.hasNext()) { 
            builder.append(", ");
         }
      }

      return builder.toString();
   }


   /**
    * Emits this Event to the System event log framework (only WARNING, ERROR, or AUDIT_FAIL)
    */
   public void outputSystemEvent() {

      if (log.isTraceEnabled()) {
         log.trace("Raising windows event (" + this.toString() + ")");
      }
      //Extract severity (string) for comparison below
      EventSeverity severity = EventSeverity.valueOf((String) get(EventAttribute.PROP_SEVERITY));

      //If this is a Audit success event or a Info event. Don't write the event to system queue
      if (severity == EventSeverity.WARNING ||
              severity == EventSeverity.ERROR ||
              severity == EventSeverity.AUDIT_FAIL) {

         PropertyBag messageBag = new PropertyBag();
         PropertyBag responseBag = new PropertyBag();

         switch (severity) {
            case WARNING:
               messageBag.addInt("wType", WTYPE_WARNING);
               break;
            case ERROR:
               messageBag.addInt("wType", WTYPE_ERROR);
               break;
            case AUDIT_FAIL:
               messageBag.addInt("wType", WTYPE_AUDIT_FAILURE);
               break;
            case AUDIT_SUCCESS:
               messageBag.addInt("wType", WTYPE_AUDIT_SUCCESS);
               break;
            case INFO:
               messageBag.addInt("wType", WTYPE_INFORMATION);
               break;
            default:
         }

         // The category and event ID are always sent as "0".
         messageBag.add("wCategory", "0");
         messageBag.add("wEventID", "0");

         //The complete description of what happened
         messageBag.add("text", this.toMultiLineString());

         //If WriteWindowsEvent returns an error, log a useful message
         if (0 != systemQueue.SendMsg(windowsEventMessage, messageBag, responseBag)) {
            log.warn("Error raising windows Event, error was \"" + responseBag.getErrorText() + "\", for Event " + this.toString());
         }
      }
   }
}
