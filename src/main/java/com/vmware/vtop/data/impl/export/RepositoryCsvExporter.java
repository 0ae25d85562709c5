/*
 * Writes a window of repository snapshots as CSV text: one header row from
 * ExporterUtil.exportTitle, then one data row per snapshot produced by the SnapshotCsvExporter
 * singleton. The two overloads that take a snapshot count turn it into a snapshot id range ending
 * at the last snapshot and clamp it at the first snapshot, then delegate to the range overload.
 * Within the range overload, the same counter list feeds the header and every row. Because
 * exportTitle drops unresolvable counters from that list before any row is written, the data
 * columns stay aligned with the header.
 */
package com.vmware.vtop.data.impl.export;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.export.RepositoryExporter;
import com.vmware.vtop.data.export.SnapshotExporter;
import com.vmware.vtop.data.reader.RepositoryReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Export repository snapshot data to csv format.
 *
 */
public class RepositoryCsvExporter implements RepositoryExporter {
   /**
    * Private so that the shared instance from getInstance is the only one; the class holds no
    * per-export state.
    */
   private RepositoryCsvExporter() {
   }

   /**
    * Created eagerly when the class loads, so getInstance never returns null.
    */
   private static RepositoryCsvExporter _instance = new RepositoryCsvExporter();

   public static RepositoryCsvExporter getInstance() {
      return _instance;
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vtop.data.export.RepositoryExporter#export(com.vmware.vtop.data.reader.RepositoryReader
    * , int, boolean, java.io.BufferedWriter)
    */
   @Override
   public void export(RepositoryReader repository, int nSnapshots, boolean all, BufferedWriter out) throws IOException {
      SnapshotReader first = repository.getFirstSnapshot();
      SnapshotReader last = repository.getLastSnapshot();
      if (first == null || last == null) {
         return;
      }
      int last_sid = last.getSid();
      int first_sid = first.getSid();

      // The window ends at the last snapshot and holds nSnapshots ids, e.g. last sid 50 and
      // nSnapshots 10 give 41..50; with first sid 45 it is clamped to 45..50. A count of 0 gives a
      // start above the last sid, so only the header is written.
      int start_sid = last.getSid() - nSnapshots + 1;
      if (start_sid < first_sid) {
         start_sid = first_sid;
      }

      Set<CounterInstance> counters = null;
      SnapshotReader reader = null;

      reader = repository.getSnapshot(start_sid);
      // If the starting snapshot is absent, the counter set begins empty, and without all the
      // export has no counter columns.
      counters = (reader != null) ? reader.getExportableCounters() : new TreeSet<CounterInstance>();

      // With all set, the columns are the union of exportable counters over the whole window, so
      // counters that first appear in later snapshots also get a column; otherwise only the
      // starting snapshot's counters are used.
      if (all) {
         for (int sid = start_sid + 1; sid <= last_sid; sid++) {
            reader = repository.getSnapshot(sid);
            if (reader != null) {
               counters.addAll(reader.getExportableCounters());
            }
         }
      }

      // Copied into a fresh list because the header step removes unresolvable counters through the
      // list's iterator.
      export(repository, start_sid, last_sid, new ArrayList<CounterInstance>(counters), out);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vtop.data.export.RepositoryExporter#export(com.vmware.vtop.data.reader.RepositoryReader
    * , int, java.util.List, java.io.BufferedWriter)
    */
   @Override
   public void export(RepositoryReader repository, int nSnapshots, List<CounterInstance> counters, BufferedWriter out)
      throws IOException {
      SnapshotReader first = repository.getFirstSnapshot();
      SnapshotReader last = repository.getLastSnapshot();
      if (first == null || last == null) {
         return;
      }
      int last_sid = last.getSid();
      int first_sid = first.getSid();

      // Same window arithmetic as the other overload: ends at the last sid, spans at most
      // nSnapshots ids, never starts before the first sid.
      int start_sid = last.getSid() - nSnapshots + 1;
      if (start_sid < first_sid) {
         start_sid = first_sid;
      }

      export(repository, start_sid, last_sid, counters, out);
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vtop.data.export.RepositoryExporter#export(com.vmware.vtop.data.reader.RepositoryReader
    * , int, int, java.util.List, java.io.BufferedWriter)
    */
   @Override
   public void export(RepositoryReader repository, int firstSid, int lastSid, List<CounterInstance> counters,
      BufferedWriter out) throws IOException {
      SnapshotReader snap;

      // The header must be written before the rows, since exportTitle prunes counters whose names
      // cannot be resolved from the list the rows then use.
      out.write(ExporterUtil.exportTitle(repository.getObjectManager(), repository.getDatasource(), counters));

      SnapshotExporter snapExp = SnapshotCsvExporter.getInstance();
      for (int sid = firstSid; sid <= lastSid; sid++) {
         snap = repository.getSnapshot(sid);
         // Ids with no stored snapshot produce no row at all rather than an empty one.
         if (snap != null) {
            out.write(snapExp.exportData(snap, counters));
         }
      }
   }
}
