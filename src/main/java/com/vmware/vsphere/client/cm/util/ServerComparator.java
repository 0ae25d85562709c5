/*
 * Orders servers by a list of ordering specs, each carrying property names and a sort direction.
 * For every name in spec order, both servers' values are fetched through the property extractor
 * and compared. The first nonzero difference decides the result, negated for any direction other
 * than ascending. The comparison used is picked from the first server's value: health state,
 * natural order, uptime, VM name, or case-insensitive text.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.vim.cloudvm.SystemStats;
import com.vmware.vsphere.client.cm.HealthState;
import com.vmware.vsphere.client.cm.VmInfo;

import java.util.Comparator;

public final class ServerComparator implements Comparator<InternalServerInfo> {

   private final OrderingCriteria             _orderingCriteria;
   private final ServerPropertyValueExtractor _serverValueExtractor;

   public ServerComparator(final OrderingCriteria orderingCriteria,
                           final ServerPropertyValueExtractor serverValueExtractor) {
      this._orderingCriteria = orderingCriteria;
      this._serverValueExtractor = serverValueExtractor;
   }

   @Override
   public int compare(InternalServerInfo o1, InternalServerInfo o2) {
      for (OrderingPropertySpec prop : this._orderingCriteria.orderingProperties) {
         for (String property : prop.propertyNames) {
            // Each value is fetched on demand, so a single comparison can make two extractor calls
            // per property examined.
            Object o1Property = extractServerPropertyValue(o1, property);
            Object o2Property = extractServerPropertyValue(o2, property);

            int diff = 0;
            // A null value sorts after a non-null one in ascending order and before it in
            // descending order, because the sign is flipped below; two nulls count as equal and
            // move on to the next property.
            if (o1Property != null || o2Property != null) {
               if (o1Property == null) {
                  diff = 1;
               } else if (o2Property == null) {
                  diff = -1;
               } else {
                  if (o1Property instanceof HealthState) {
                     diff = compareByHealth((HealthState)o1Property,
                           (HealthState)o2Property);
                  } else if (o1Property instanceof Comparable<?>) {
                     // This branch comes before SystemStats and VmInfo, so a value that is also
                     // Comparable is ordered by its own compareTo.
                     diff = ((Comparable)o1Property).compareTo(o2Property);
                  } else if (o1Property instanceof SystemStats) {
                     diff = compareByUptime((SystemStats)o1Property,
                           (SystemStats)o2Property);
                  } else if (o1Property instanceof VmInfo) {
                     diff = compareByVm((VmInfo)o1Property, (VmInfo)o2Property);
                  } else {
                     diff = o1Property.toString().compareToIgnoreCase(
                           o2Property.toString()
                     );
                  }
               }
            }
            if (diff != 0) {
               // Any direction other than ASCENDING, including null, reverses the difference.
               if (prop.orderingType == SortType.ASCENDING) {
                  // Natural ordering
                  return diff;
               } else {
                  // Invert diff for descending order
                  return -diff;
               }
            }
         }
      }
      return 0;
   }

   private int compareByHealth(HealthState o1, HealthState o2) {
      return HealthStateComparator.getInstance().compare(o1, o2);
   }

   private int compareByUptime(SystemStats o1, SystemStats o2) {
      return Double.compare(o1.uptime, o2.uptime);
   }

   private int compareByVm(VmInfo o1, VmInfo o2) {
      return o1.name.compareTo(o2.name);
   }

   private Object extractServerPropertyValue(InternalServerInfo server,
                                             String property) {
      // Asks for a one-server, one-property grid and takes its single cell.
      return this._serverValueExtractor.getValues(
            new InternalServerInfo[] { server }, new String[] { property }
      )[0][0];
   }
}
