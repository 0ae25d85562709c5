/*
 * Drives the loading of one log format's files into a FilterList. marshalLogFiles hands the files
 * to a LogFileManager for staging, and parseFilesIntoTable then runs a LogParser over the format,
 * passing this worker so the parser can call back into it. Both steps do nothing unless the worker
 * type is "FILE". The type, format, filter list and manager must be set through the setters before
 * either step is called. A volatile working flag marks a parse in progress so that other threads
 * can poll isWorking.
 */
package com.vmware.vide.vlogbrowser.core.fileops;

import com.vmware.vide.vlogbrowser.core.model.FilterList;
import com.vmware.vide.vlogbrowser.core.model.ILogItemList;
import com.vmware.vide.vlogbrowser.core.model.LogItem;
import com.vmware.vide.vlogbrowser.core.parser.LogFormat;
import com.vmware.vide.vlogbrowser.core.parser.LogParser;
import com.vmware.vide.vlogbrowser.core.parser.RAFile;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseLogWorker {
   protected LogFormat logFormat;
   protected FilterList filterList;
   protected String logWorkerType;
   private LogFileManager logFileMgr;
   
   protected final String FILE_READ_ERROR = "File read error";
   protected final String FILE_ERROR_MSG = "The file could not be read.";
   protected final String FILE_COPY_ERROR = "File copy error";
   protected final String COPY_ERROR_MSG = "The file could not be copied from "
         + "the source to the staging area.";
   

   /**
    * Raised at the start of parseFilesIntoTable and cleared when it ends or by parseFinished2;
    * volatile so that threads polling isWorking see the change.
    */
   private volatile boolean working = false;

   private final static Logger logger = LoggerFactory
         .getLogger(BaseLogWorker.class);

   public void marshalLogFiles(List<RAFile> raFiles) {
      
      // only file-based workers stage log files
      if (!this.logWorkerType.equals("FILE")){
         return;
      }
      logger.debug("Marshalling " + this.logFormat.getName()
            + " log files, please wait");
      try {
         // Any staging exception is only logged, so the caller goes on as if staging succeeded.
         this.logFileMgr.stageLogFiles(raFiles, this);
      } catch (Exception e) {
         logger.error(e.getMessage(), e);
      }
   }

   public void parseFilesIntoTable() {
      
      // only file-based workers parse log files
      if (!this.logWorkerType.equals("FILE")){
         return;
      }

      this.working = true;
      logger.debug("Parsing " + this.logFormat.getName() + " log files");
      List<RAFile> fileList = logFormat.getRandAccFileList();
      // A format with no file list has nothing to parse, so the flag is cleared before returning
      // early.
      if (fileList == null) {
        this.working = false;
         return;
      }
      try {
         LogParser logParser = new LogParser();
         logParser.loadFromFiles(logFormat, this);
      } catch (Exception e) {
         logger.error(e.getMessage(), e);
         return;
      } finally {
        this.working = false;
      }

   }

   public synchronized boolean isWorking() {
      return this.working;
   }

   public synchronized void parseFinished2() {
      this.working = false;
   }

   public void loadLogItems() {
      filterList.populateFilteredListWithAllItems();
   }

   public FilterList getFilterList() {
      return filterList;
   }

   /**
    * Appends one item to the shared filter list, which must already have been set through
    * setEventList.
    */
   public void loadLogItem(LogItem logItem) {
      this.filterList.add(logItem);
   }

   public ILogItemList getAllItems() {
      return filterList.getAllItems();
   }

   public void setEventList(FilterList eventList) {
      this.filterList = eventList;
   }
   
   public void setLogFormat(LogFormat logFormat){
      this.logFormat = logFormat;
   }
   
   public void setLogWorkerType(String logWorkerType){
      this.logWorkerType = logWorkerType;
   }
   
   public void setLogFileMgr(LogFileManager logFileMgr){
      this.logFileMgr = logFileMgr;
   }
}
