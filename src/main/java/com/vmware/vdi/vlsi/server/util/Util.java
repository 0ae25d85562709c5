package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vim.binding.impl.evdatix.BinaryImpl;

import java.nio.charset.StandardCharsets;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers of the vlsi API server's objects.
 */
public class Util {

   /** What a listing answers in place of a password it does not give out. */
   public static final SecureString REDACTED_PASSWORD = toSecureString("********");

   private Util() {
   }

   /**
    * The updates of a call as a map from member path to value, in the order given; a later entry
    * for the same key wins. A null array gives an empty map.
    */
   public static Map<String, Object> mapEntryArrayToMap(MapEntry[] entries) {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      if (entries != null) {
         for (MapEntry e : entries) {
            if (e == null || e.key == null) {
               throw FaultUtil.createInvalidArgument("updates", "An update names no member");
            }
            map.put(e.key, e.value);
         }
      }
      return map;
   }

   /** The date as a Calendar of the default time zone; null stays null. */
   /** The value, or the default when it is null. */
   public static Boolean defaultIfNull(Boolean value, boolean defaultValue) {
      return value == null ? Boolean.valueOf(defaultValue) : value;
   }

   public static Calendar toCalendar(Date date) {
      if (date == null) {
         return null;
      }
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      return calendar;
   }

   /** The secret's text (UTF-8); null stays null. */
   public static String fromSecureString(SecureString secret) {
      return (secret == null || secret.utf8String == null) ? null
            : new String(secret.utf8String.asArray(), StandardCharsets.UTF_8);
   }

   /** The text as a secret of the API; null stays null. */
   public static SecureString toSecureString(String text) {
      return text == null ? null : new SecureString(new BinaryImpl(text.getBytes(StandardCharsets.UTF_8)));
   }
}
