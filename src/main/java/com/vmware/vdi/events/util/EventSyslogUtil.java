package com.vmware.vdi.events.util;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventSeverity;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>This class encodes and decodes events from the View internal format to an RFC5424 compliant syslog format.</p>
 * <p>Layout of the format:</p>
 * <table><tr><td>&lt;PRI&gt;</td><td><i>160 + syslog severity of the event</i></td></tr>
 * <tr><td>1</td><td>VERSION</td></tr>
 * <tr><td>2012-09-27T01:49:31.333-07:00</td><td>TIMESTAMP</td></tr>
 * <tr><td>host01.example</td><td>HOSTNAME</td></tr>
 * <tr><td>View</td><td>APPNAME</td></tr>
 * <tr><td>-</td><td>PROCID (not used)</td></tr>
 * <tr><td>1</td><td>MESSAGEID (event type id, or "-")</td></tr>
 * <tr><td>[View@6876</td><td><i>SD-ID</i></td></tr>
 * <tr><td>Severity=</td><td><i>PARAM-NAME</i></td></tr>
 * <tr><td>"ERROR"</td><td><i>PARAM-VALUE</i></td></tr>
 * <tr><td>]</td><td>End of structured data, last char before the message</td></tr>
 * <tr><td>Rendered event message</td><td>&nbsp;</td></tr>
 * </table>
 *
 */
public class EventSyslogUtil {
   private EventSyslogUtil() {}

   private static final Logger LOG = Logger.getLogger(EventSyslogUtil.class);
   /**
    * Under syslog's PRI = facility * 8 + severity, 160 is facility 20 (local4).
    */
   private static final int    FACILITY_BASE_PRI = 160;
   private static final String APP_NAME          = "View";
   private static final int    ENTERPRISE_ID     = 6876;
   /**
    * The '[' is part of the constant so that the reader can compare the whole SD-ID field in one
    * step.
    */
   private static final String STRUCTURED_DATA_ID = "[View@" + ENTERPRISE_ID;
   private static final int    UNSET_ID          = -1;

   /**
    * Appends the value, escaping '"', ']' and '\' with a backslash.
    *
    * @see {@link #toSyslogString(Event)}
    */
   private static void appendEscaped(String value, StringBuilder sb) {
      // These three characters are the ones RFC5424 requires escaping inside a PARAM-VALUE.
      // Example: a"b]c is written as a\"b\]c.
      for (char c : value.toCharArray()) {
         switch (c) {
         case '\"':
         case ']':
         case '\\':
            sb.append('\\');
            break;
         }

         sb.append(c); /* Default case: append, don't escape */
      }
   }

   /**
    * The ':' insert counts back from the end of the whole builder, so the timestamp must be the
    * last thing appended when it runs. Example: "...31.333-0700" becomes "...31.333-07:00".
    */
   private static void appendTimestamp(Date date, StringBuilder sb) {
      // SimpleDateFormat is not thread-safe, so make it a local to avoid synchronization just for performance.
      String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date);
      // Z gives the offset as +hhmm; RFC5424 needs +hh:mm.
      sb.append(time).insert(sb.length() - 2, ':');
   }

   private static void appendQuotedValue(Object val, StringBuilder sb) {
      sb.append('\"');
      if (Date.class.isInstance(val)) {
         appendTimestamp((Date) val, sb);
      } else if (String.class.isInstance(val)) {
         appendEscaped((String) val, sb);
      } else {
         sb.append(val); /* assume only the String and Date classes require escaping */
      }
      sb.append('\"');
   }

   private static void appendAttribute(Event event, EventAttribute key, StringBuilder sb) {
      final Object val = event.get(key);
      if (val == null) { /* Don't generate empty tags. */
         return;
      }
      sb.append(' ').append(key.toString()).append('=');
      appendQuotedValue(val, sb);
   }

   /**
    * Given an event, return a String containing a syslog formatted representation of the data in the event.
    * @param e The event.
    * @return A syslog formatted string.
    * @throws IllegalArgumentException if event is bad (i.e. {@code null}).
    */
   public static String toSyslogString(Event e) throws IllegalArgumentException {
      if (e == null) {
         throw new IllegalArgumentException("Cannot serialize a null event");
      }
      // Example: a syslog severity of 3 gives "<163>". The severity string must name an
      // EventSeverity constant, or valueOf throws.
      int pri = FACILITY_BASE_PRI + EventSeverity.valueOf((String) e
            .get(EventAttribute.PROP_SEVERITY)).getSyslogSeverity();
      StringBuilder sb = new StringBuilder("<").append(pri).append(">1 ");
      appendTimestamp((Date) e.get(EventAttribute.PROP_TIME), sb);
      sb.append(' ')
            .append((String) e.get(EventAttribute.PROP_NODE))
            .append(' ').append(APP_NAME)
            .append(" - "); /* PROCID = "-"*/
      /* MESSAGEID = type id, or "-" if the type has none */
      EventType type = EventType.fromString((String) e.get(EventAttribute.PROP_TYPE));
      if (type.id < 0)
         sb.append('-');
      else
         sb.append(type.id);
      sb.append(' ')
            /* STRUCTURED-DATA */
            .append(STRUCTURED_DATA_ID);

      // Severity, Module and Type always open the structured data. The loop below skips attributes
      // flagged mandatory, so none is written twice.
      appendAttribute(e, EventAttribute.PROP_SEVERITY, sb);
      appendAttribute(e, EventAttribute.PROP_MODULE, sb);
      appendAttribute(e, EventAttribute.PROP_TYPE, sb);

      for (EventAttribute attr : EventAttribute.values()) {
         // Append the non-mandatory attributes the event has.
         if (attr.mandatory || !e.hasAttribute(attr))
            continue;
         appendAttribute(e, attr, sb);
      }
      /* MESSAGE */
      sb.append("] ").append(e.renderDefaultMessage());

      /* Replace line breaks and tabs with space */
      return sb.toString().replaceAll("(\r\n|\n\r|\r|\n|\t)", " " );
   }

   /* STRUCTURED-DATA */
   private static Map<String,String> parseStructuredData(String message) throws IllegalArgumentException {
      // Input is the text after the SD-ID, with the final '"]' already removed by the caller.
      // Example: ` Severity="ERROR" Module="Broker` splits on '"' into alternating key= and value
      // tokens.
      Map<String,String> results = new HashMap<String,String>();
      String key = null;
      StringBuilder value = new StringBuilder();

      String[] tokens = message.split("\"");
      for (String token : tokens) {
         if (key == null) {
            // A key token needs at least one character before its '='. trim removes the separating
            // space.
            if (token.length() < 2 || !token.endsWith("="))
               throw new IllegalArgumentException("Key-value pair format");
            key = token.substring(0, token.length()-1).trim();
         } else {
            if (token.matches("(?s).*(?<!\\\\)(\\\\\\\\)*\\\\")) { /* escaped quotation mark: odd number of trailing backslashes */
               value.append(token, 0, token.length() - 1);
               value.append('\"');
            } else{
               value.append(token);
               // Reverses the escaping of '\' and ']' done by appendEscaped.
               results.put(key, value.toString().replaceAll("\\\\\\\\", "\\\\").replaceAll("\\\\]", "]"));
               key = null;
               value = new StringBuilder();
            }
         }
      }

      return results;
   }

   /**
    * Given a syslog formatted string, return an event containing the values in the string.
    * @param syslog The syslog string to be parsed.
    * @return Event parsed into an event, null if invalid/not a View message.
    * @see #toSyslogString(Event)
    * @deprecated Should not be used.
    */
   @Deprecated
   public static Event eventFromSyslogString(String syslog) {
      boolean result = true;
      Event event = null;

      try {
         Map<String,Object> values = new HashMap<String,Object>();
         Map<String,String> required = new HashMap<String,String>();

         // A limit of 8 keeps the message in fields[7] with its spaces intact. fields[0] is PRI
         // plus version, for example "<163>1", and it is not checked.
         String[] fields = syslog.split(" ", 8);
         if (fields.length != 8)
            throw new IllegalArgumentException("Syslog line format");

         // The pattern ends with the UTC offset, for example -07:00. Parse with a ParsePosition
         // returns null on failure instead of throwing.
         final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
         Date timestamp = sdf.parse(fields[1], new ParsePosition(0));
         if (timestamp == null)
            throw new IllegalArgumentException("Date parsing error");

         String node = fields[2];

         final int type;
         if (fields[5].equals("-")) {
            type = UNSET_ID;
         } else {
            type = Integer.parseInt(fields[5]);
         }

         if (!fields[6].equals(STRUCTURED_DATA_ID))
            throw new IllegalArgumentException("Not a View event");

         // The first '"]' ends the last PARAM-VALUE and the structured data. The rendered message
         // that follows is not read.
         fields = fields[7].split("\"" + "]", 2);
         if (fields.length != 2)
            throw new IllegalArgumentException("unexpected end of line looking for ']'");

         required = parseStructuredData(fields[0]);
         if (!required.containsKey(EventAttribute.PROP_SEVERITY.toString()))
            throw new IllegalArgumentException("missing Severity");
         if (!required.containsKey(EventAttribute.PROP_MODULE.toString()))
            throw new IllegalArgumentException("missing Module");
         if (!required.containsKey(EventAttribute.PROP_TYPE.toString()))
            throw new IllegalArgumentException("missing EventType");

         EventType eventType = EventType.fromString(required.get(EventAttribute.PROP_TYPE.toString()));
         // A MESSAGEID of "-" skips the cross-check against the type named in the data.
         if ((type != eventType.id) && (type != UNSET_ID)) /* Validate only when a type id was given */
            throw new IllegalArgumentException("EventType mismatch");
         values.put(EventAttribute.PROP_EVENT_TEXT.toString(), eventType.text);

         values.put(EventAttribute.PROP_SOURCE.toString(), "");
         values.put(EventAttribute.PROP_NODE.toString(), node);
         values.put(EventAttribute.PROP_ACK.toString(), Boolean.FALSE);
         values.put(EventAttribute.PROP_TIME.toString(), timestamp);
         // Structured-data values are Strings and are added last, so they replace any entry set
         // above with the same key.
         values.putAll(required);
         event = new Event(values);
      } catch (Exception e) {
         /* parsing exceptions, string format exceptions, etc both expected and unexpected. */
         result = false;
      } finally {
         // Any exception above, expected or not, makes this method return null.
         if (!result && LOG.isDebugEnabled())
            LOG.debug("Invalid event syslog line " + syslog);
      }

      return (result ? event : null);
   }
}
