package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;

/** The object model of the management API bindings, for search. */
public final class EvdatixUtils {
   private static final ObjectModelProvider EVDATIX_PROVIDER = new ObjectModelProvider() {
      @Override
      public String toString() {
         return "evdatix object model";
      }
   };

   private EvdatixUtils() {
   }

   public static ObjectModelProvider getEvdatixProvider() {
      return EVDATIX_PROVIDER;
   }
}
