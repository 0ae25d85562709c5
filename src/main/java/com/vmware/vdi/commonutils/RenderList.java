package com.vmware.vdi.commonutils;

import java.util.ArrayList;
import java.util.List;

/** Turns comma-separated settings into arrays and lists, and back. */
public final class RenderList {

   private RenderList() {
   }

   /** Splits on commas, trimming each item and dropping empty ones; null for null or blank input. */
   public static String[] stringToArray(String s) {
      List<String> list = stringToList(s);
      return list == null ? null : list.toArray(new String[0]);
   }

   public static List<String> stringToList(String s) {
      if (s == null || s.trim().isEmpty()) {
         return null;
      }
      List<String> list = new ArrayList<String>();
      for (String item : s.split(",")) {
         String t = item.trim();
         if (!t.isEmpty()) {
            list.add(t);
         }
      }
      return list;
   }

   /**
    * The items joined with commas, the form stringToList reads back; IllegalArgumentException
    * where an item holds a comma (it would not read back as one item).
    */
   public static String stringFromList(List<String> list) {
      if (list == null) {
         return null;
      }
      for (String item : list) {
         if (item != null && item.indexOf(',') >= 0) {
            throw new IllegalArgumentException("List item holds a comma: " + item);
         }
      }
      return String.join(",", list);
   }

   /** The items as an array; null for a null or empty list (no setting: the default applies). */
   public static String[] stringListToArray(List<String> list) {
      return list == null || list.isEmpty() ? null : list.toArray(new String[0]);
   }
}
