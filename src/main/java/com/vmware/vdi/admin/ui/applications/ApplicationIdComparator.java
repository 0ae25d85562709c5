package com.vmware.vdi.admin.ui.applications;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders application ids ignoring case: an application's id names its entry in the
 * configuration store, whose names match without regard to case, so "Word" and "word" are one id.
 */
public class ApplicationIdComparator implements Comparator<Object>, Serializable {
   private static final long serialVersionUID = 1L;

   @Override
   public int compare(Object a, Object b) {
      return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
   }
}
