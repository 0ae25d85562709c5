package com.vmware.vdi.commonutils;

import java.util.concurrent.ConcurrentHashMap;

/** Hands back one shared instance for each distinct string it is given. */
public class StringInterner {

   private final ConcurrentHashMap<String, String> strings = new ConcurrentHashMap<String, String>();

   public String intern(String s) {
      if (s == null) {
         return null;
      }
      String prior = strings.putIfAbsent(s, s);
      return prior == null ? s : prior;
   }

   public String get(String s) {
      return intern(s);
   }
}
