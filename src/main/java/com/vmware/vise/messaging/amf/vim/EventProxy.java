package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.core.model.BooleanDataObject;
import com.vmware.vise.core.model.DateDataObject;
import com.vmware.vise.core.model.NumberDataObject;
import com.vmware.vise.core.model.StringDataObject;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serialization proxy for vim events. It fills in the localized full formatted message just before
 * the event is sent.
 */
public class EventProxy extends DataObjectProxy {

   static final long serialVersionUID = -4141214967245211278L;


   // Marker in the VM name for an FT primary VM
   final static String FT_PRIMARY_NAME_SUFFIX = "\\p";
   // Marker in the VM name for an FT secondary VM
   final static String FT_SECONDARY_NAME_SUFFIX = "\\s";

   private static final Log _logger =
         LogFactory.getLog(EventProxy.class);

   public EventProxy() {
      this(null);
   }

   public EventProxy(Object underlyingObject) {
      super(underlyingObject);
   }


   /**
    * Localizes the full formatted message of an event before it is
    * serialized and returns the same instance.
    *
    * @param object instance to be serialized
    */
   @Override
   public Object getInstanceToSerialize(Object object) {

      if ((object instanceof Event)) {
         Event event = (Event) object;
         VmEventArgument vmArg = null;
         KeyAnyValue[] args = null;
         // The FT name is fixed up before the message is formatted, so a {vm.name} placeholder
         // picks up the localized suffix. The original name comes back here and is put back at the
         // end.
         String vmName = fixupFTVmName(event.getVm());
         String eventTypeId;

         // ExtendedEvent and EventEx use their event type id, and only EventEx passes arguments.
         // Any other event uses its Java simple class name, e.g. "VmPoweredOnEvent.fullFormat".
         if (event instanceof ExtendedEvent) {
            ExtendedEvent ee = (ExtendedEvent) event;
            eventTypeId = ee.getEventTypeId() + ".fullFormat";
         } else if (event instanceof EventEx) {
            EventEx ee = (EventEx) event;
            eventTypeId = ee.getEventTypeId() + ".fullFormat";
            args = ee.getArguments();
         } else {
            eventTypeId = event.getClass().getSimpleName() + ".fullFormat";
         }

         // Strips the prefix: "Vmomi.Event.Foo.fullFormat" becomes "Foo.fullFormat".
         eventTypeId = eventTypeId.startsWith("Vmomi.Event.")
               ? eventTypeId.substring("Vmomi.Event.".length())
               : eventTypeId;
         // localize full formatted message
         String message = LocalizationUtil.getLocalizedMessage(eventTypeId,
               args);

         // Placeholders are resolved against the event object itself.
         message = formatMessage(message, object);
         // When no localized text is found, the fullFormattedMessage already on the event is kept.
         if (message != null) {
            event.setFullFormattedMessage(message);
         }

         // restore the original vm name
         if (vmName != null) {
            // Only the message keeps the localized FT suffix. The serialized name gets its
            // original marker back.
            vmArg = event.getVm();
            if (vmArg != null) {
               vmArg.setName(vmName);
            }
         }
      }

      return object;
   }



   /**
    * XML message contains placeholders in form: {path}
    * @param message the message with placeholders
    * @param value the object the placeholder paths are resolved against
    * @return the message with the placeholders replaced
    */
   private String formatMessage(String message, Object value) {
      if (message == null) {
         return message;
      }

      StringBuffer stringBuffer = new StringBuffer();
      int i = -1;
      int start = -1;
      // A '{' opens a placeholder, and a later '{' restarts it, dropping the text since the
      // earlier one. A '}' with no open '{' is dropped. Example: "Powered on {vm.name}" with VM
      // name "web01" gives "Powered on web01".
      for (i = 0; i < message.length(); i++) {
         char c = message.charAt(i);
         switch (c) {
         case '{':
            start = i;
            break;
         case '}':
            if (start == -1) {
               break;
            }
            String expression = message.substring(start + 1, i);
            start = -1;
            String append = resolveValue(value, expression.split("\\."));
            stringBuffer.append(append);
            break;
         default:
            if (start == -1) {
               stringBuffer.append(c);
            }
            break;
         }
      }
      // An unclosed '{' and the text after it are kept as they are.
      if (start != -1) {
         stringBuffer.append(message.substring(start));
      }
      return stringBuffer.toString();
   }

   /**
    * Resolves message parameter value
    * @param value deserialized object
    * @param path parts of the path that should be resolved from hierarchy
    * @return the resolved value as a string, or null if it cannot be resolved
    */
   private String resolveValue(Object value, String[] path) {
      // Walks the path one segment per call. ["vm","name"] reads "vm" from the event, then "name"
      // from that argument. A null along the way, or a failed read, yields null.
      if (value == null) {
         return null;
      }
      if (path.length == 0) {
         return toStringValue(value);
      }

      String name = path[0];

      try {
         value = getValue(value, name);
         if (path.length == 1) {
            return toStringValue(value);
         }
      } catch (Exception e) {
         _logger.warn("Failed to resolve path " + Arrays.toString(path));
         return null;
      }
      String[] newPath = new String[path.length - 1];
      System.arraycopy(path, 1, newPath, 0, newPath.length);

      return resolveValue(value, newPath);
   }

   /**
    * Converts data model objects to string
    * @param value the object to convert
    * @return the string form, empty for unset values
    */
   private String toStringValue(Object value) {
      // Unset boolean and number objects become an empty string. Any other value goes through
      // String.valueOf, so a plain null becomes "null".
      String message = "";
      if (value instanceof StringDataObject) {
         message = ((StringDataObject) value).getValue();
      } else if (value instanceof BooleanDataObject) {
         BooleanDataObject bdo = (BooleanDataObject) value;
         if (!bdo.getIsUnset()) {
            message = String.valueOf(bdo.isValue());
         }
      } else if (value instanceof NumberDataObject) {
         NumberDataObject ndo = (NumberDataObject) value;
         if (!ndo.getIsUnset()) {
            message = String.valueOf(ndo.getValue());
         }
      } else if (value instanceof DateDataObject) {
         message = String.valueOf(((DateDataObject) value).getValue());
      } else {
         message = String.valueOf(value);
      }
      return message;
   }

   /**
    * If given vm argument is FT VM, fix up its name by replacing the
    * '\\p' or '\\s' marker with the localized FT suffix.
    * Returns the original name, or null if there is no vm argument.
    */
   private String fixupFTVmName(VmEventArgument vmArg) {
      // The markers are a backslash followed by 'p' or 's', matched as literal text, not as a
      // pattern. Every occurrence is replaced.
      if (vmArg == null) {
         return null;
      }
      String vmName = vmArg.getName();
      String originVmName = vmName;

      // Fix up name if it is primary FT VM
      if (vmName.indexOf(FT_PRIMARY_NAME_SUFFIX) >= 0) {
         String suffix = LocalizationUtil.getLocalizedMessage(
               "enum.ft.primary.suffix", null);

         if (suffix != null) {
            vmName = vmName.replace(FT_PRIMARY_NAME_SUFFIX, suffix);
         }
      }

      // Fix up name if it is secondary FT VM
      if (vmName.indexOf(FT_SECONDARY_NAME_SUFFIX) >= 0) {
         String suffix = LocalizationUtil.getLocalizedMessage(
               "enum.ft.secondary.suffix", null);

         if (suffix != null) {
            vmName = vmName.replace(FT_SECONDARY_NAME_SUFFIX, suffix);
         }
      }

      // The argument is changed in place so that placeholder lookup sees the new name. The caller
      // restores the original.
      vmArg.setName(vmName);

      return originVmName;
   }
}
