package com.vmware.vdi.support;

import java.io.Serializable;
import java.util.Comparator;

/** Orders components by their view order (a missing order sorts last). */
public class ViewOrderComparator implements Comparator<ComponentDescriptor>, Serializable {
   private static final long serialVersionUID = 1L;

   @Override
   public int compare(ComponentDescriptor a, ComponentDescriptor b) {
      return Integer.compare(a.getViewOrder(), b.getViewOrder());
   }
}
