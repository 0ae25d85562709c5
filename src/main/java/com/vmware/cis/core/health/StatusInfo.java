package com.vmware.cis.core.health;

import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A data structure used for marshaling health status related data, and to
 * return that data to callers (which are, typically, servlet implemented
 * in the context on a different artifact).
 */
public class StatusInfo {

   /**
    * The constant name is sent as the status text, so renaming a constant changes the response.
    */
   @SuppressWarnings("javadoc")
   enum HealthStatusCode {
      GREEN,
      YELLOW,
      ORANGE,
      RED,
      FAILED,
      UNSUPPORTED,
      UNKNOWN;
   }

   private HealthStatusCode _code;
   /**
    * Stored as given, not copied, so later changes to the caller's list show through.
    */
   private List<LocalizableMessage> _message;


   /**
    * Constructor of StatusInfo objects.
    *
    *
    * @param code Code for HealthStatus
    * @param message List of messages in HealthStatus
    */
   public StatusInfo(HealthStatusCode code, List<LocalizableMessage> message) {
      _code = code;
      _message = message;
   }


   /**
    * Gets the status code.
    *
    * @return the code for health status information.
    */
   HealthStatusCode getStatusCode() {
      return _code;

   }

   /**
    * Gets the messages.
    *
    * @return the messages contained in health status information.
    */
   List<LocalizableMessage> getMessage() {
      return _message;
   }


   /**
    * Returns status code and messages representing overall health of the component status.
    *
    * The overall health state is the state reported by the last component, or GREEN
    * if there are no components.
    *
    * @param componentList list of all components to get status of
    * @return StatusInfo contains overall health with all message from the other components.
    */
   public static StatusInfo getStatus(Collection<? extends HealthComponent> componentList){
      // An empty collection gives GREEN with no messages. A null collection, or a component
      // returning null, throws.
      HealthStatusCode healthState = HealthStatusCode.GREEN;
      LinkedList<LocalizableMessage> messages = new LinkedList<LocalizableMessage>();

      for (HealthComponent component : componentList) {
         StatusInfo si = component.getStatus();

         // Last processed component always returns a status of overall set of components,
         // so we don't need to compute the state ourselves.
         healthState = si.getStatusCode();

         // Messages keep component order. A null list from a component is skipped.
         if (si.getMessage() != null) {
            messages.addAll(si.getMessage());
         }
      }

      return new StatusInfo(healthState, messages);
   }


   /**
    * Gets the LocalizableMessage.
    *
    * @param key Message Key
    * @param defaultMessage The default message
    * @param args Arguments
    * @return LocalizableMessage, the book keeping information of specified message.
    */
   public static LocalizableMessage getMessage(String key, String defaultMessage, String... args) {
      // Arguments are keyed by position. getMessage(k, m, "a", "b") gives "0"->"a" and "1"->"b".
      // No arguments gives an empty array.
      return newLocalizableMessage(key, defaultMessage, args);
   }

   /**
    * Create a new LocalizableMessage with messageKey, defaultMessage
    * and arguments.
    *
    * @param messageKey
    *           Message key to create the localizable message
    * @param defaultMessage
    *           Message to be logged which is dynamic
    * @param params
    *           Dynamic parameters used in message(s)
    * @return New LocalizableMessage
    */
   private static LocalizableMessage
  newLocalizableMessage(String messageKey, String defaultMessage, Object[] params) {
      // Check the consistency of method arguments.
      if ((messageKey == null) && (defaultMessage == null)) {
         // Either one may be null, but not both.
         throw new IllegalArgumentException(
              "Message key and default message cannot both be null!");
      }
      LocalizableMessage lMessage = new LocalizableMessageImpl();
      // Set the messageKey, defaultMessage and Arguments.
      lMessage.setKey(messageKey);
      lMessage.setMessage(defaultMessage);
      lMessage.setArg(toLocalizableMessageArgs(Arrays.asList(params)));
      return lMessage;
   }

   /**
    * Converts a list of objects, to a list of KeyAnyValue objects.
    *
    * @param values
    *           list of objects to convert
    * @return Array of KeyAnyValue object
    */
   private static KeyAnyValue[] toLocalizableMessageArgs(List<Object> values) {
      ArrayList<KeyAnyValue> keyAnyValues = new ArrayList<KeyAnyValue>();
      int i = 0;
      for (Object val : values) {
         keyAnyValues.add(toLocalizableMessageArg(Integer.toString(i++), val));
      }
      return keyAnyValues.toArray(new KeyAnyValue[keyAnyValues.size()]);
   }

   /**
    * Converts object to KeyAnyValue object with key as Key and obj as Value.
    *
    * @param key the key of the KeyAnyValue object
    * @param obj the object which needs to be encapsulated in
    *           KeyAnyValue object
    * @return KeyAnyValue object
    */
   private static KeyAnyValue toLocalizableMessageArg(String key, Object obj) {
      // Null arguments are rejected here too, as HealthStatusServlet does when marshaling.
      if (obj == null) {
         throw new IllegalArgumentException("Message argument cannot be null");
      }
      KeyAnyValue kv = new KeyAnyValueImpl();
      kv.setKey(key);
      if (obj instanceof XMLGregorianCalendar) {
         // XMLGregorianCalendar values are stored as GregorianCalendar. All other values are
         // stored unchanged.
         kv.setValue(((XMLGregorianCalendar) obj).toGregorianCalendar());
      } else {
         kv.setValue(obj);
      }
      return kv;
   }
}
