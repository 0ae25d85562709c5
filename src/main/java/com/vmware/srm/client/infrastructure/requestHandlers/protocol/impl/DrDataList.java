package com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of items returned to the client as one piece of data.
 */
public class DrDataList<T> extends ArrayList<T> implements DrData {
   private static final long serialVersionUID = 1L;

   public DrDataList() {
   }

   public DrDataList(Collection<? extends T> items) {
      super(items);
   }

   public static <T> DrDataList<T> empty() {
      return new DrDataList<>();
   }
}
