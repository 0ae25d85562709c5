package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.Util;

import javax.naming.directory.Attributes;

/**
 * Processes the Gateway Selector value and settings
 *
 * The descriptor is in the form: filter:index
 *
 * If there is no descriptor specified:
 *  unset is true; filter is null; index is 0
 * If a descriptor is specified:
 *  unset is false; filter is set; index is set or 0 (if invalid or missing)
 *
 */
public class GatewaySelector {
   private int index = 0;
   private String filter = null;
   private boolean unset = true;

   public GatewaySelector(final Attributes attrs) {
      this(attrs == null ? null : Util.parseStringAttr(attrs, "pae-GatewaySelectionDescriptor", null));
   }

   public GatewaySelector(final String descriptor) {
      if (descriptor != null) { // attribute present
         unset = false;
         if (descriptor.contains(":")) { // attribute contains a filter and an index
            // Limit -1 keeps trailing empty parts, so "f:" yields ["f", ""] and values[1] always
            // exists; the empty index fails to parse and becomes 0. Anything after a second colon
            // is dropped, e.g. "f:2:9" gives filter "f", index 2.
            String[] values =  descriptor.split("[:]", -1);

            try {
               this.index = Integer.parseInt(values[1].trim());
            } catch (NumberFormatException nfe) {
               this.index = 0; // force to 0 on a bad parse
            }
            this.filter = values[0].trim();

         } else { // attribute has no value or is just a filter
            // Without a colon the whole descriptor is the filter and index stays 0; an empty
            // string still counts as set.
            this.filter = descriptor.trim();
         }
      }
   }

   public String getFilter() {
      return this.filter;
   }

   public int getIndex()  {
      return this.index;
   }

   public boolean isUnset() {
      return this.unset;
   }
}
