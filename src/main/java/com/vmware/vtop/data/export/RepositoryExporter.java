/*
 * Declares three export overloads that read from a RepositoryReader and write text to a
 * BufferedWriter, bounded by a howMany count; counters are chosen by a full flag or an explicit
 * CounterInstance list, and the third overload also takes a starting snapshot.
 */
package com.vmware.vtop.data.export;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.reader.RepositoryReader;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.List;

public interface RepositoryExporter
{
   public void export (RepositoryReader repo, int howMany, boolean full, BufferedWriter writer) throws IOException;
   
   public void export (RepositoryReader repo, int howMany, List<CounterInstance> metrics, BufferedWriter writer) throws IOException;
   
   public void export (RepositoryReader repo, int howMany, int startSnapshot, List<CounterInstance> metrics, BufferedWriter writer) throws IOException;
}
