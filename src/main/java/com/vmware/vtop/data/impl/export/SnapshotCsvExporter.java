/*
 * Builds CSV text for one snapshot: a header row of quoted counter paths and a data row made of
 * the snapshot date followed by one quoted value per counter. The overloads without a counter list
 * take a fresh copy of the snapshot's exportable counters from ExporterUtil. The list overloads
 * let a caller such as RepositoryCsvExporter keep the same columns across many snapshots. Each
 * public method returns null when given a null snapshot.
 */
package com.vmware.vtop.data.impl.export;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.export.SnapshotExporter;
import com.vmware.vtop.data.reader.CounterReading;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Export snapshot data with CSV format.
 *
 */
public class SnapshotCsvExporter implements SnapshotExporter {
   protected static Log _logger = LogFactory.getLog(SnapshotCsvExporter.class);

   private SnapshotCsvExporter() {
   }

   /**
    * Single shared instance handed out by getInstance; the class keeps no state between calls.
    */
   private static SnapshotCsvExporter _instance = new SnapshotCsvExporter();

   public static SnapshotExporter getInstance() {
      return _instance;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.export.SnapshotExporter#export(com.vmware.vtop.data.reader.SnapshotReader,
    * java.lang.String)
    */
   @Override
   public String export(SnapshotReader snapshot, String datasource) {
      if (snapshot == null) {
         return null;
      }
      // One list is shared by the title and data steps, so a counter the title step drops for an
      // unresolvable name is also left out of the data row.
      List<CounterInstance> counters = ExporterUtil.getExportableCounters(snapshot);

      // The title is built first on purpose: it removes unresolvable counters from the list before
      // exportData walks it.
      StringBuffer buff = new StringBuffer(exportTitle(snapshot, datasource, counters));
      buff.append(exportData(snapshot, counters));
      return buff.toString();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.export.SnapshotExporter#exportData(com.vmware.vtop.data.reader.SnapshotReader)
    */
   @Override
   public String exportData(SnapshotReader snapshot) {
      if (snapshot == null) {
         return null;
      }
      List<CounterInstance> counters = ExporterUtil.getExportableCounters(snapshot);
      return exportData(snapshot, counters);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.export.SnapshotExporter#exportData(com.vmware.vtop.data.reader.SnapshotReader,
    * java.util.List)
    */
   @Override
   public String exportData(SnapshotReader snapshot, List<CounterInstance> counters) {
      if (snapshot == null) {
         return null;
      }

      StringBuffer buff = new StringBuffer();
      // The row begins with the quoted snapshot date, and every field, including the last, is
      // followed by a comma, the same as in the header row.
      buff.append('\"').append(snapshot.getDate()).append("\",");
      CounterReading reading;
      for (CounterInstance c : counters) {
         int oid = c.getOid();
         int cid = c.getCid();
         reading = snapshot.getCounterValue(oid, cid);
         // A counter with no reading, or a reading whose value is null, still emits an empty
         // quoted field, which keeps later values under the right header column.
         Object value = (reading == null) ? null : reading.getValue();
         if (value == null) {
            buff.append("\"\",");
         } else {
            // Float and Double values are written with two decimals, e.g. 3.14159 becomes "3.14";
            // other types use toString.
            buff.append("\"").append(ExporterUtil.exportValue(value)).append("\",");
         }
      }
      buff.append("\n");

      return buff.toString();
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.export.SnapshotExporter#exportTitle(com.vmware.vtop.data.reader.SnapshotReader,
    * java.lang.String)
    */
   @Override
   public String exportTitle(SnapshotReader snapshot, String datasource) {
      if (snapshot == null) {
         return null;
      }
      List<CounterInstance> counters = ExporterUtil.getExportableCounters(snapshot);
      return exportTitle(snapshot, datasource, counters);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vtop.data.export.SnapshotExporter#exportTitle(com.vmware.vtop.data.reader.SnapshotReader,
    * java.lang.String, java.util.List)
    */
   @Override
   public String exportTitle(SnapshotReader snapshot, String datasource, List<CounterInstance> counters) {
      if (snapshot == null) {
         return null;
      }
      // Counter paths are resolved through the snapshot's object manager reader, which supplies
      // object names and counter export names.
      return ExporterUtil.exportTitle(snapshot.getObjectManagerReader(), datasource, counters);
   }
}
