/*
 * Appends a CSV export of one snapshot to a file named per data source and per day, inside a
 * folder chosen by operating system. The folder path is resolved once, when the class loads, by
 * getBatchFolder. writeBatchFile builds the file path, creates the folder and file if they are
 * missing, then writes a title block and data rows from SnapshotCsvExporter using one shared
 * counter list. An IOException raised while writing is logged rather than thrown.
 */
package com.vmware.esxtopngcsvc.data.vtop;

import com.vmware.vtop.data.CounterInstance;
import com.vmware.vtop.data.impl.export.SnapshotCsvExporter;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BatchUtil {

   private static final String BATCH_DIR_PATH = getBatchFolder();
   private static final Log _logger = LogFactory.getLog(BatchUtil.class);

   public static void writeBatchFile(SnapshotReader snapshot, String datasource) throws Exception{

      String BATCH_FILE_PATH = null;
      String ABSOLUTE_PATH = null;

      // The date is formatted as "_dd_MM_yyyy", so every call on the same calendar day for the
      // same datasource targets the same file.
      DateFormat dateFormat = new SimpleDateFormat( "_dd_MM_yyyy" );
      Date date = new Date();
      BATCH_FILE_PATH = "esxtop_" + datasource + dateFormat.format(date) + "_batch.csv";
      if(SystemUtils.IS_OS_WINDOWS){
         ABSOLUTE_PATH = BATCH_DIR_PATH + "\\" + BATCH_FILE_PATH;
      }
      else{
         ABSOLUTE_PATH = BATCH_DIR_PATH + "/" + BATCH_FILE_PATH;
      }

      File batchfile = new File(ABSOLUTE_PATH);

      if(!batchfile.exists()){
         File dir = new File(BATCH_DIR_PATH);
         if (!dir.exists()) {
            // If the folder cannot be created, the method returns silently and nothing is written.
            if (!dir.mkdirs()) {
               return;
            }
         }
         batchfile.createNewFile();
      }

      // The second argument opens the file in append mode, so each call adds another title block
      // and its data after any earlier content.
      try (FileWriter fileWriter = new FileWriter(ABSOLUTE_PATH, true);
           BufferedWriter bufferWriter = new BufferedWriter(fileWriter)) {

         // The same list is passed to both exporter calls, so the title and the data are built
         // from identical counters in identical order.
         ArrayList<CounterInstance> _counterList = new ArrayList<CounterInstance>(snapshot.getExportableCounters());
         String data = SnapshotCsvExporter.getInstance().exportTitle(snapshot,datasource,_counterList);
         bufferWriter.write(data);

         data = SnapshotCsvExporter.getInstance().exportData(snapshot,_counterList);
         bufferWriter.write(data);

         bufferWriter.flush();
         bufferWriter.close();
      }catch(IOException e){
         _logger.error(e.toString());
      }
   }

   private static String getBatchFolder(){
      if(SystemUtils.IS_OS_WINDOWS){
         String val = System.getenv("PROGRAMDATA");
         if (val == null) {
            val = System.getenv("TEMP");
            if (val == null) {
               val = "C:\\temp";
            }
         }
         // The folder comes from PROGRAMDATA, then TEMP, then C:\temp, and esxtop is appended to
         // whichever is found first.
         return val + "\\esxtop";
      }
      else
         return "/storage/vsphere-client/esxtop";
   }

}
