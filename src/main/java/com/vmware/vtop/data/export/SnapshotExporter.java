/*
 * Declares how one SnapshotReader is turned into strings: a title built with a delimiter, a data
 * line, or both together, with title and data variants that can be restricted to a given list of
 * CounterInstance metrics.
 */
package com.vmware.vtop.data.export;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.List;

public interface SnapshotExporter
{
   public String exportTitle (SnapshotReader snapshot, String deli);
   
   public String exportData (SnapshotReader snapshot);
   
   public String export (SnapshotReader snapshot, String deli);
   
   public String exportTitle (SnapshotReader snapshot, String deli, List<CounterInstance> metrics);
   
   public String exportData (SnapshotReader snapshot, List<CounterInstance> metrics);
}
