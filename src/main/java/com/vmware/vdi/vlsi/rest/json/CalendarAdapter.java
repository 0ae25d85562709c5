/*
 * Writes a Calendar as its epoch milliseconds and reads such a number back into a
 * GregorianCalendar in the default time zone and locale.
 */
package com.vmware.vdi.vlsi.rest.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarAdapter implements JsonDeserializer<Calendar>, JsonSerializer<Calendar>{
   @Override
   public JsonElement serialize(Calendar cal, Type type, JsonSerializationContext context) {
      return context.serialize(cal.getTimeInMillis());
   }

   @Override
   public Calendar deserialize(JsonElement element, Type type, JsonDeserializationContext context)
         throws JsonParseException {
      long millis = context.deserialize(element, long.class);
      // Negative values, which are instants before 1970, come back as null rather than as a
      // calendar; 0 still yields the epoch itself.
      if (millis >= 0) {
         GregorianCalendar cal = new GregorianCalendar();
         cal.setTimeInMillis(millis);
         return cal;
      }
      return null;
   }

}
