package com.vmware.vdi.events.client;

import java.util.HashMap;
import java.util.Map;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Creates events and sends them to the event topics of the message bus, where the event
 * database and the other brokers read them.
 */
public class EventLogger {

   private static final Logger log = Logger.getLogger(EventLogger.class);

   private final EventTransmitter transmitter;
   /** Attributes every event of this logger carries (the management server a driver stands for, ...). */
   private final Map<String, Object> instanceAttributes = new java.util.concurrent.ConcurrentHashMap<String, Object>();

   public EventLogger() {
      this(JmsEventPublisher.getSharedInstance());
   }

   EventLogger(EventTransmitter transmitter) {
      this.transmitter = transmitter;
   }

   /** Adds an attribute that every event this logger creates from now on carries, unless the event sets its own. */
   public void addInstanceAttribute(EventAttribute attribute, String value) {
      if (value == null) {
         instanceAttributes.remove(attribute.toString());
      } else {
         instanceAttributes.put(attribute.toString(), value);
      }
   }

   public Event create(EventType type) {
      return create(type, null);
   }

   /** An event of the type with the given attributes (and this logger's instance attributes); the map is not changed. */
   public Event create(EventType type, Map<String, Object> attributes) {
      Map<String, Object> all = new HashMap<String, Object>(instanceAttributes);
      if (attributes != null) {
         all.putAll(attributes);
      }
      return new Event(type, all.isEmpty() && attributes == null ? null : all);
   }

   /** The form the admin back end's loggers call: an event of the type with the given attributes. */
   protected Event setupEvent(EventType type, Map<String, Object> attributes) {
      return create(type, attributes);
   }

   /** An event of the numbered type with the bag's attributes, as the native components send them. */
   public Event create(int type, PropertyBag attributes) {
      Map<String, Object> map = new HashMap<String, Object>();
      if (attributes != null) {
         for (String name : attributes.getNames()) {
            map.put(name, attributes.get(name, null));
         }
      }
      return new Event(EventType.fromOrdinal(type), map);
   }

   /** Logs the event and hands it to the message bus. */
   public void send(Event event) {
      event.log(log);
      transmitter.send(event);
   }

   public Event createAndSend(EventType type, Map<String, Object> attributes) {
      Event event = create(type, attributes);
      send(event);
      return event;
   }

   public Event createAndSend(EventType type) {
      return createAndSend(type, null);
   }
}
