package com.vmware.vtop.data.impl.export;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.reader.PerfObjectManagerReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provide common operations for data export
 *
 */
public class ExporterUtil {
   protected static Log _logger = LogFactory.getLog(ExporterUtil.class);

   /**
    * Return a exportable string value for object.
    */
   public static String exportValue(Object value) {
      // Float and Double are written with two decimals, for example 3.14159 becomes "3.14".
      // String.format uses the default locale, so the decimal separator follows it. Every other
      // type is written with toString().
      Class<?> clz = value.getClass();
      if (clz == Float.class || clz == Double.class) {
         return String.format("%.2f", value);
      }
      return value.toString();
   }

   /**
    * Return the exportable counters from the snapshot data reader
    */
   public static List<CounterInstance> getExportableCounters(SnapshotReader snapshot) {
      // This is a copy, so exportTitle can remove unresolved counters from the list without
      // changing the collection the snapshot returned.
      return new ArrayList<CounterInstance>(snapshot.getExportableCounters());
   }

   /**
    * Return true if the instance name is not empty
    */
   protected static boolean hasInstanceName(String instance) {
      // Both null and "" count as having no instance name.
      return instance != null && instance.length() > 0;
   }

   /**
    * Compose the category, instance and counter name as the exported counter instance name.
    *
    * @param category
    *           Category name
    * @param instance
    *           Instance name
    * @param counter
    *           Counter name
    * @return The counter instance name
    */
   public static String composeCounterInstance(String category, String instance, String counter) {
      // ("Disk", "sda", "Reads") gives "Disk(sda)\Reads". With a null or empty instance the
      // parentheses are left out, giving "Disk\Reads".
      StringBuffer buff = new StringBuffer(category);
      if (hasInstanceName(instance)) {
         buff.append('(').append(instance).append(')');
      }
      buff.append('\\').append(counter);

      return buff.toString();
   }

   /**
    * Return the title header of counters sampled for this repository.
    * Counters whose names cannot be resolved are removed from the list.
    */
   public static String exportTitle(PerfObjectManagerReader objMgr, String datasource,
      List<CounterInstance> counters) {
      // Returns null rather than a header when there is nothing to resolve against.
      if (objMgr == null || counters == null) {
         return null;
      }

      // The first header column labels the date column that exportData writes first on every row.
      StringBuffer buff = new StringBuffer("\"(PDH-CSV 4.0) (UTC)(0)\",");
      Iterator<CounterInstance> iter = counters.iterator();
      // The iterator allows removal during the walk. The caller's list is pruned here, so data
      // rows built from the same list afterwards match these header columns.
      while (iter.hasNext()) {
         CounterInstance c = iter.next();
         int oid = c.getOid();
         int cid = c.getCid();

         String category = null;
         String instance = null;
         String counter = null;

         // Any lookup failure leaves a name null, so that counter is dropped instead of aborting
         // the whole header.
         try {
            PerfObject object = objMgr.getObject(oid);
            instance = object.getName();
            PerfCounter pc = object.getType().getCounter(cid);

            category = pc.getExportCategory();
            counter = pc.getExportName();

         } catch (Exception e) {
            _logger.warn("Wrong oid " + oid + " cid " + cid + " pair:" + e.getMessage());
         }

         if (category == null || instance == null || counter == null) {
            // Remove this counter if its name cannot be resolved
            iter.remove();
         } else {
            // Datasource "h", category "Disk", instance "sda" and counter "Reads" give
            // "\\h\Disk(sda)\Reads". Every column ends with a comma, including the last one before
            // the newline.
            buff.append("\"\\\\").append(datasource).append('\\').append(category);
            if (hasInstanceName(instance)) {
               buff.append('(').append(instance).append(')');
            }
            buff.append('\\').append(counter).append("\",");
         }
      }
      buff.append("\n");

      return buff.toString();
   }
}
