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

   public static String[] stringListToArray(List<String> list) {
      return list == null ? null : list.toArray(new String[0]);
   }
}
