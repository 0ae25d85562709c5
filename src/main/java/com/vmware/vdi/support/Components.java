/*
 * Keeps the loaded component descriptors keyed by id and presents the visible ones to the UI,
 * sorted by ViewOrderComparator. getArray, getJSON and findComponent set each descriptor they hand
 * out to currLocale, so titles and link labels come out in that locale. getJSON turns the same
 * visible, sorted set into a script literal of components with their child links.
 */
package com.vmware.vdi.support;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.sdk.web.IComponentLink;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Components implements Serializable, Iterable {
   /**
    * Keyed by ComponentDescriptor.getId. Adding a descriptor whose id is already present replaces
    * the earlier one.
    */
   private final HashMap descriptors = new HashMap();
   private Locale currLocale = Locale.ENGLISH;
   private VDIContext context;

   public Iterator iterator() {
      // Iterates the fixed-size list from getList, so hidden components are skipped and remove is
      // not supported.
      return this.getList().iterator();
   }

   public void add(ComponentDescriptor comp) {
      this.descriptors.put(comp.getId(), comp);
   }

   public ComponentDescriptor get(String id) {
      return (ComponentDescriptor)this.descriptors.get(id);
   }

   /**
    * Returns the first descriptor whose id appears as a whole path segment in the URI. For
    * example, "/admin/reports/page.html" matches id "reports" but not "report". When several
    * match, the winner depends on HashMap order. A null or unmatched URI gives null.
    */
   public ComponentDescriptor findComponent(String uri) {
      ComponentDescriptor requestComp = null;
      if (uri != null) {
         Iterator iterator = this.descriptors.values().iterator();

         while(iterator.hasNext()) {
            ComponentDescriptor comp = (ComponentDescriptor)iterator.next();
            if (uri.contains("/" + comp.getId() + "/")) {
               requestComp = comp;
               comp.setDefaultLocale(this.currLocale);
               break;
            }
         }
      }

      return requestComp;
   }

   public ComponentDescriptor remove(String compId) {
      ComponentDescriptor ret = null;
      if (compId != null) {
         ret = (ComponentDescriptor)this.descriptors.remove(compId);
      }

      return ret;
   }

   public Locale getCurrLocale() {
      return this.currLocale;
   }

   public void setCurrLocale(Locale currLocale) {
      this.currLocale = currLocale;
   }

   public VDIContext getContext() {
      return this.context;
   }

   public void setContext(VDIContext context) {
      this.context = context;
   }

   public List getList() {
      // Arrays.asList gives a fixed-size view; adding or removing elements throws.
      return Arrays.asList(this.getArray());
   }

   public ComponentDescriptor[] getArray() {
      List list = new ArrayList();
      Iterator iterator = this.descriptors.values().iterator();

      while(iterator.hasNext()) {
         ComponentDescriptor component_descriptor = (ComponentDescriptor)iterator.next();
         ComponentDescriptor cd = component_descriptor;
         if (cd.isVisible()) {
            // The locale is set on the shared descriptor itself, so it changes what getTitle and
            // getLinks return for every holder of it.
            cd.setDefaultLocale(this.currLocale);
            list.add(cd);
         }
      }

      ComponentDescriptor[] array = (ComponentDescriptor[])list.toArray(new ComponentDescriptor[0]);
      Arrays.sort(array, new ViewOrderComparator());
      return array;
   }

   public String getJSON() {
      StringBuffer sb = new StringBuffer();
      List list = new ArrayList();
      Iterator iterator = this.descriptors.values().iterator();

      while(iterator.hasNext()) {
         ComponentDescriptor component_descriptor = (ComponentDescriptor)iterator.next();
         ComponentDescriptor cd = component_descriptor;
         if (cd.isVisible()) {
            cd.setDefaultLocale(this.currLocale);
            list.add(cd);
         }
      }

      ComponentDescriptor[] array = (ComponentDescriptor[])list.toArray(new ComponentDescriptor[0]);
      Arrays.sort(array, new ViewOrderComparator());
      ComponentDescriptor[] sorted = array;
      int length = array.length;

      for(int i = 0; i < length; ++i) {
         ComponentDescriptor ci = sorted[i];
         if (ci.isVisible()) {
            if (sb.length() > 0) {
               sb.append(",");
            }

            StringBuffer sb1 = new StringBuffer();
            // Output uses unquoted keys and ends with a semicolon, e.g. [{id:"a", label:"A",
            // ...}];. Only the label and url values pass through escape.
            sb1.append("{id:\"" + ci.getId() + "\", label:\"" + escape(ci.getTitle()) + "\", url:\"" + escape(ci.getEntryPage()) + "\", icon:\"" + ci.getIconPath() + "\", version:\"" + ci.getVersion() + "\", order:\"" + ci.getViewOrder() + "\"");
            if (ci.getLinkCount() > 0) {
               sb1.append(",children: [");
               StringBuffer sbLinks = new StringBuffer();
               // The no-argument getLinks resolves labels in the default locale set to currLocale
               // above.
               Iterator linkIterator = ci.getLinks().iterator();

               while(linkIterator.hasNext()) {
                  IComponentLink link = (IComponentLink)linkIterator.next();
                  if (sbLinks.length() > 0) {
                     sbLinks.append(",");
                  }

                  sbLinks.append("{id:\"" + link.getId() + "\", label:\"" + escape(link.getLabel()) + "\", url:\"" + escape(link.getURL()) + "\"}");
               }

               sb1.append(sbLinks + "]");
            }

            sb1.append("}");
            sb.append(sb1);
         }
      }

      return "[" + sb + "];";
   }

   private static String escape(Object value) {
      // Backslashes are doubled before quotes are escaped; in the other order, the backslashes
      // added for quotes would be doubled too. Example: a"b\c becomes a\"b\\c, and a null value
      // becomes "null".
      return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
   }
}
