/*
 * Provides log-browsing operations over files kept in a "Log Analysis" project. These cover
 * downloading support bundles per host, listing their manifests, paging through parsed entries,
 * searching, shifting times, and managing named filters. Most calls turn a resource name into an
 * opened LogFileAnalyzer through the shared LogProjectManager, then convert its data into service
 * result objects. Downloads run on a separate thread as an observable LogRefreshRunnable; a
 * per-resource progress map tracks each one, and update stores a copy of the final progress once
 * the task reports DONE or ERROR. Per-host manifest files under the default project tie a host to
 * its bundle and log files, and the deletion and fetch paths read them back.
 */
package com.vmware.vide.vlogbrowser.service;

import com.vmware.vide.vlogbrowser.core.DefaultLogBrowserManager;
import com.vmware.vide.vlogbrowser.core.ILogBrowserManager;
import com.vmware.vide.vlogbrowser.core.chart.IFilterListener;
import com.vmware.vide.vlogbrowser.core.model.FilterItem;
import com.vmware.vide.vlogbrowser.core.model.FilterList;
import com.vmware.vide.vlogbrowser.core.model.ILogItemList;
import com.vmware.vide.vlogbrowser.core.model.LogDate;
import com.vmware.vide.vlogbrowser.core.model.LogFilter;
import com.vmware.vide.vlogbrowser.core.model.LogItem;
import com.vmware.vide.vlogbrowser.core.parser.LogFormat;
import com.vmware.vide.vlogbrowser.core.parser.RAFile;
import com.vmware.vide.vlogbrowser.core.utils.Preferences;
import com.vmware.vide.vlogbrowser.service.model.FilterConditionResult;
import com.vmware.vide.vlogbrowser.service.model.FilterConditionRowResult;
import com.vmware.vide.vlogbrowser.service.model.FilterResult;
import com.vmware.vide.vlogbrowser.service.model.LogEntries;
import com.vmware.vide.vlogbrowser.service.model.LogEntryResult;
import com.vmware.vide.vlogbrowser.service.model.LogFileResult;
import com.vmware.vide.vlogbrowser.service.model.LogTableResult;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;
import com.vmware.vide.vlogbrowser.service.model.ProjectManifest;
import com.vmware.vide.vlogbrowser.service.model.ResourceInfo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogBrowserFacade implements ILogBrowserService, Observer {

   private ILogBrowserManager logManager;
   /**
    * Static, so each constructor call replaces the project manager seen by all instances of this
    * class.
    */
   private static LogProjectManager prjManager;
   private String                publicFolder;

   /**
    * Progress per resource name: refreshLogs stores the live task progress here, update replaces
    * it with a clone once the task finishes or fails, and requestProgress reads it back.
    */
   private Map<String, ProgressResult> mapResnameProgress = new HashMap<String, ProgressResult>();

   /**
    * 7 days × 24 h × 60 min × 60 s × 1000 ms = 604,800,000 ms, which fits in int arithmetic before
    * widening to long.
    */
   private static final long CLEANUP_BUNDLES_MILLISECONDS = 7 * 24 * 60 * 60 * 1000; // remove
                                                                                     // one
                                                                                     // week
                                                                                     // old
                                                                                     // bundles

   private static final String PROP_XPATHFACTORY = "javax.xml.xpath.XPathFactory:http://java.sun.com/jaxp/xpath/dom";

   private static final Logger logger = LoggerFactory
                                            .getLogger(LogBrowserFacade.class);

   /**
    * Records the root directory in the shared Preferences, creates the public folder beneath it
    * for generated downloads, and builds the project manager for that root.
    */
   public LogBrowserFacade(String rootPath) {
      Preferences prefs = Preferences.getInstance();
      prefs.put("root-dir", rootPath);
      // The File(String, String) constructor resolves the leading slash as a child of rootPath,
      // giving "<root>/public".
      File dir = new File(rootPath, "/public/");
      publicFolder = dir.getAbsolutePath();
      dir.mkdirs();
      logManager = new DefaultLogBrowserManager();
      prjManager = new LogProjectManager(rootPath);

      /* Set property to use an XPathFactory implementation. */
      if (System.getProperty(PROP_XPATHFACTORY) == null) {
         // The property is only set when unset, so a value already supplied to the JVM takes
         // precedence.
         System.setProperty(PROP_XPATHFACTORY,
                  "com.sun.org.apache.xpath.internal.jaxp.XPathFactoryImpl");
      }
   }

   /**
    * Builds one ProjectManifest per "*_manifest.txt" file in the project folder by parsing its
    * key=value lines, and fails if the project is missing.
    */
   @Override
   public List<ProjectManifest> getProjectManifest() throws Exception {
      List<ProjectManifest> result = new ArrayList<ProjectManifest>();
      ProjectManifest entry = null;
      String prjName = "Log Analysis";
      File prj = prjManager.find(prjName);
      if (prj == null) {
         throw new Exception("Project '" + prjName + "' does not exist.");
      }
      String[] files = prj.list();
      for (String manifestName : files) {
         if (manifestName.endsWith("_manifest.txt")) {
            BufferedReader br = null;
            try {
               String fullPath = prj.getAbsolutePath() + File.separator
                        + manifestName;
               FileInputStream reader = new FileInputStream(fullPath);
               DataInputStream in = new DataInputStream(reader);
               br = new BufferedReader(new InputStreamReader(in));
               String dateFetched = "Never";
               String bundleName = "";
               String sourceName = "";
               List<LogFileResult> logFiles = new ArrayList<LogFileResult>();
               LogFileResult logFile = null;
               String strLine;
               // Each "file=" line starts a new LogFileResult, and the "date=" and "type=" lines
               // after it attach to the most recent one. "bundle=" and "source=" apply to the
               // whole manifest, and the last occurrence wins.
               while ((strLine = br.readLine()) != null) {
                  if (strLine.startsWith("file=")) {
                     logFile = new LogFileResult();
                     logFiles.add(logFile);
                     logFile.setName(strLine.substring(5));
                  } else if (strLine.startsWith("date=")) {
                     if (logFile != null) {
                        logFile.setDate(strLine.substring(5));
                     }
                     // The manifest date is the last date= line seen, so files dated d1 then d2
                     // give d2. It stays "Never" when there is no date line.
                     dateFetched = strLine.substring(5);
                  } else if (strLine.startsWith("type=")) {
                     if (logFile != null) {
                        logFile.setType(strLine.substring(5));
                     }
                  } else if (strLine.startsWith("bundle=")) {
                     bundleName = strLine.substring(7);
                  } else if (strLine.startsWith("source=")) {
                     sourceName = strLine.substring(7);
                  }
               }
               entry = new ProjectManifest();
               entry.setDate(dateFetched);
               entry.setSource(sourceName);
               entry.setBundle(bundleName);
               LogFileResult[] array = logFiles.toArray(new LogFileResult[logFiles
                        .size()]);
               entry.setLogFiles(array);

               // Set the bundle size
               File bundleFile = new File(bundleName);
               // Size is left unset when the bundle path named in the manifest no longer exists,
               // e.g. after cleanup removed it.
               if (bundleFile.exists()) {
                  entry.setBundleSize(bundleFile.length());
               }

               result.add(entry);
            } finally {
               // Closes the reader even when parsing throws.
               if (br != null) {
                  br.close();
               }
            }
         }
      }
      return result;
   }

   /**
    * Returns null for a resource never refreshed, and throws once its stored progress is ERROR, so
    * callers polling here see a failure as an exception.
    */
   @Override
   public ProgressResult requestProgress(String resName) throws Exception {
      ProgressResult result = mapResnameProgress.get(resName);
      if (result != null
               && result.getStatus() == ProgressResult.ProgressStatus.ERROR) {
         throw new Exception("Error donwloading bundle!");
      }
      return result;
   }

   /**
    * Starts a new download only when nothing is tracked for the resource or the last one reached
    * DONE. While one is running, or after an ERROR, the stored progress comes back unchanged, so
    * repeated calls do not start parallel downloads.
    */
   @Override
   public ProgressResult refreshLogs(String resName, ResourceInfo info)
            throws Exception {
      ProgressResult result = mapResnameProgress.get(resName);
      if (result == null
               || result.getStatus() == ProgressResult.ProgressStatus.DONE) {
         LogRefreshRunnable task = createThreadRefreshLogs(resName, info);
         result = task.getProgressResult();
         mapResnameProgress.put(resName, result);
      }
      return result;
   }

   /**
    * Targets "<host>_vmsupport.tgz" in the public folder and hands the response entity to a worker
    * thread. Before starting, it deletes earlier logs for the host if its manifest exists and
    * purges week-old files in the public folder. Returns null when the response has no entity.
    */
   private LogRefreshRunnable createThreadRefreshLogs(String resName,
            ResourceInfo info) throws Exception {
      LogRefreshRunnable task = null;
      // Host, URL and ticket are trimmed here, so a null value in ResourceInfo throws before any
      // request is made.
      String host = info.getHost().trim();
      String url = info.getUrl().trim();
      String ticket = info.getTicket().trim();
      String destLocation = getVMSupportFileName(host);
      if (destLocation == null) {
         throw new Exception(
                  "Error creating downloading log bundle: no destination for "
                           + host);
      }

      // Creating http client
      DefaultHttpClient httpclient = new DefaultHttpClient();
      httpclient = WebClientDevWrapper.wrapClient(httpclient);

      // Applying authentication
      HttpGet httpget = new HttpGet(url);
      if (ticket != null && ticket.length() > 0) {
         // The ticket is sent as a cookie only when non-empty; otherwise the GET carries no
         // ticket.
         httpget.addHeader("Cookie", "vmware_cgi_ticket=" + ticket);
      }

      // Executing request
      HttpResponse response = httpclient.execute(httpget);

      // Retrieving file
      HttpEntity entity = response.getEntity();
      // The HTTP request itself ran on the calling thread; only the entity is passed on to the
      // worker task.
      if (entity != null) {
         String manifestName = getManifestFileName(host);
         File manifest = new File(manifestName);
         // Existing logs are cleared first so the host's new manifest and bundle replace the old
         // ones instead of mixing with them.
         if (manifest.exists()) {
            /* There are already logs for this host. Delete them */
            deleteAllLogsFromHost(host);
         }
         /* Remove old bundles in public folder */
         cleanupOldLogBundles();
         task = new LogRefreshRunnable(entity, destLocation, manifestName,
                  host, resName);
         // Registering as observer before the thread starts means update receives every
         // notification the task sends.
         task.addObserver(this);
         Thread worker = new Thread(task);
         worker.start();
      }
      return task;
   }

   /**
    * Delete bundles in public folder whose last modified time is older than
    * one week.
    */
   private void cleanupOldLogBundles() {
      // Age comes from last-modified time, so a file modified eight days ago is deleted while one
      // from yesterday stays. The result of delete is ignored, so a file that cannot be removed
      // stays without any error.
      File bundleDir = new File(publicFolder);
      if (bundleDir.exists()) {
         for (File bundle : bundleDir.listFiles()) {
            long diff = new Date().getTime() - bundle.lastModified();
            if (diff > CLEANUP_BUNDLES_MILLISECONDS) {
               bundle.delete();
            }
         }
      }
   }

   /**
    * Returns the size of the analyzer's FilterList.
    */
   @Override
   public Integer getCount(String resName) throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }

      FilterList items = logFile.getFilterList();
      return items.size();
   }

   /**
    * Returns one page of entries as display strings. filterString only chooses the list: any
    * non-empty value reads the filtered items, which hold whatever filter the analyzer last
    * applied (for example via applyFilter), while null or empty reads all items.
    */
   @Override
   public LogEntries getEntries(String resName, String filterString,
            int firstIndex, int count) throws Exception {
      if (filterString == null) {
         filterString = "";
      }
      LogEntries res = new LogEntries();
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      res.setStatus("done");
      String fltr = filterString;

      FilterList filterList = logFile.getFilterList();
      boolean isFiltered = fltr != null && !fltr.isEmpty();
      ILogItemList items;
      if(!isFiltered){
         items = filterList.getUnfilteredItems();
      } else {
         items = filterList.getFilteredItems();
      }
      // A start past the end falls back to 0, a count below 1 becomes 30, and the page is cut at
      // the end. E.g. with 100 items, firstIndex 90 and count 30, 90+30 ≥ 100 gives nEntries = 10
      // (rows 90–99); with no items the page is empty.
      if (firstIndex >= items.size()) {
         firstIndex = 0;
      }
      int nEntries = count;
      if (nEntries < 1) {
         nEntries = 30;
      }
      if (firstIndex + nEntries >= items.size()) {
         nEntries = items.size() - firstIndex;
      }
      LogFormat fmt = logFile.getLogFormat();
      String[] cols = fmt.getColumnNames();
      List<LogEntryResult> entries = new ArrayList<LogEntryResult>();
      // Each column is converted by type: String as is, Long via toString, LogDate via toString,
      // and Date wrapped in a LogDate using the format's date format. Any other type leaves that
      // cell null. Both date cases also report the date delta, and a Date column overrides the
      // entry time.
      for (int i = firstIndex; i < firstIndex + nEntries; ++i) {
         LogItem item = items.get(i);
         LogEntryResult entry = new LogEntryResult();
         entry.setTime(item.getLogDate().toString());
         String[] values = new String[cols.length];
         for (int c = 0; c < cols.length; ++c) {
            try {
               Object o = item.getLogField(c, fmt);
               if (o instanceof String) {
                  String v = (String) o;
                  values[c] = v;
               } else if (o instanceof Long) {
                  String v = ((Long) o).toString();
                  values[c] = v;
               } else if (o instanceof LogDate) {
                  LogDate d = (LogDate) o;
                  values[c] = d.toString();
                  res.setDateDelta(d.getLogDateFormat().getDateDelta());
               } else if (o instanceof Date) {
                  Date date = (Date) o;
                  LogDate d = new LogDate(date.getTime(), fmt.getDateFormat(),
                           0);
                  values[c] = d.toString();
                  res.setDateDelta(d.getLogDateFormat().getDateDelta());
                  entry.setTime(d.toString());
               }
            } catch (IOException e) {
               // A field read failure affects only its own cell, which holds the error message; a
               // failure reading extra lines below aborts the whole page.
               values[c] = e.getMessage();
            }
         }
         entry.setValues(values);
         try {
            String extraLines = item.getLogExtra(fmt);
            entry.setExtraLines(extraLines);
         } catch (IOException e) {
            throw new Exception("Unable to retrieve extra info from log entry: "
                     + item, e);
         }
         if (isFiltered) {
            // Only in the filtered view, the low bit of the group id gives "0" or "1", e.g. group
            // 5 gives "1", so consecutive group ids get different values.
            entry.setGroup("" + (item.getGroupId() & 1));
         }
         entries.add(entry);
      }
      res.setValues(entries);
      res.setColumns(cols);
      return res;
   }

   /**
    * Searches by date; since dateTime goes in as the time argument, a non-null value yields
    * exactly one row, the closest one.
    */
   @Override
   public Integer[] findIndexByDateTime(String resName, int firstIndex,
            Date dateTime) throws Exception {
      return findPattern(resName, "", firstIndex, dateTime);
   }

   @Override
   public Integer[] findIndexByText(String resName, int firstIndex,
            String pattern) throws Exception {
      return findPattern(resName, pattern, firstIndex, null);
   }

   /**
    * A non-null time selects the closest-date lookup and ignores pattern and firstIndex. Otherwise
    * the analyzer's text search starting at firstIndex supplies the rows.
    */
   private Integer[] findPattern(String resName, String pattern, int firstIndex,
            Date time) throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      LogTableResult result = new LogTableResult();
      List<Integer> rows = new ArrayList<Integer>();
      if (time != null) {
         int row = logFile.findClosestDate(time);
         rows.add(row);
      } else {
         rows = logFile.findPattern(pattern, firstIndex);
      }

      Integer[] rowsArray = new Integer[rows.size()];
      rows.toArray(rowsArray);

      return rowsArray;
   }

   /**
    * Shifts timestamps by setting the date delta on the resource's log format. A null or empty
    * resName does nothing.
    */
   @Override
   public void adjustTime(String resName, long dateDelta) throws Exception {

      if (resName != null && !resName.isEmpty()) {
         LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
         if (logFile == null) {
            throw new Exception(
                     "Error when try to get an instance of LogFileAnalyser");
         }
         LogFormat logFormat = logFile.getLogFormat();
         logFormat.setDateDelta(dateDelta);
      }
   }

   /**
    * Copies each named filter of the analyzer into a LogTableResult and returns that result's
    * filter list.
    */
   @Override
   public List<FilterResult> getFilters(String resName) throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      LogTableResult result = new LogTableResult();
      result.setFilters(new ArrayList<FilterResult>());
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      Map<String, LogFilter> filters = logFile.getNamedFilterList();
      Set<Map.Entry<String, LogFilter>> names = filters.entrySet();
      Iterator<Map.Entry<String, LogFilter>> x = names.iterator();
      while (x.hasNext()) {
         Map.Entry<String, LogFilter> e = x.next();
         result.addFilter(e.getKey(), e.getValue());
      }
      return result.getFilters();
   }

   /**
    * Returns null, with a debug log, when no filter has that name. The name is used as given,
    * without stripping quotes.
    */
   @Override
   public FilterResult getFilters(String resName, String filterName)
            throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }

      Map<String, LogFilter> filters = logFile.getNamedFilterList();
      LogFilter filter = filters.get(filterName);
      if (filter == null) {
         logger.debug("Filter '" + filterName + "' not found.");
         return null;
      }
      FilterResult result = new FilterResult();
      result.setFilterName(filterName);
      result.setFilter(filter);
      return result;
   }

   /**
    * Activates a filter and recomputes the filtered list. aroundString -1 selects the named filter
    * given by filterString. Any other value takes the filter returned by useLogFilter(null), with
    * filterString as its first keyword and that many surrounding lines.
    */
   @Override
   public void applyFilter(String resName, String filterString,
            int aroundString) throws Exception {
      if (filterString == null) {
         filterString = "";
      }
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      // Quotes are removed, so 'errors' and errors select the same name or keyword.
      String value = stripQuotes(filterString);
      final LogFilter filter;
      if (aroundString == -1) {
         filter = logFile.useLogFilter(value);
      } else {
         // keyword filter that also shows the surrounding lines
         filter = logFile.useLogFilter(null);
         filter.setFirstKeyword(value);
         filter.setNumSurroundingLines(aroundString);
      }
      // The filter stays enabled for one run only: the listener disables it again once the
      // analyzer reports the filtered list.
      filter.setFilterEnabled(true);
      IFilterListener listener = new IFilterListener() {
         @Override
         public void filterPerformed(FilterList filterList) {
            filter.setFilterEnabled(false);
         }
      };
      logFile.addFilterListener(listener);
      // A failure in updateFilter is not rethrown; the listener is detached and the filter
      // disabled, so the caller returns normally.
      try {
         logFile.updateFilter();
      } catch (Exception e) {
         logFile.removeFilterListener(listener);
         filter.setFilterEnabled(false);
      }
   }

   /**
    * Same as the three-argument form with -1, i.e. applies the named filter.
    */
   @Override
   public void applyFilter(String resName, String filterString)
            throws Exception {
      applyFilter(resName, filterString, -1);
   }

   /**
    * Replaces the named filter with a fresh LogFilter built from filterResult, then persists all
    * filters.
    */
   @Override
   public void saveFilter(String resName, String filterName,
            FilterResult filterResult) throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      Map<String, LogFilter> filters = logFile.getNamedFilterList();
      filterName = stripQuotes(filterName);
      LogFilter filter = filters.get(filterName);
      if (filter != null) {
         // remove the old filter
         filters.remove(filter);
      }
      // Create a new filter
      filter = new LogFilter(filterName, 0, 2);
      filters.put(filterName, filter);

      FilterItem item = null;
      int row = 0;
      // Each condition row maps to a filter row by position, and only its first two conditions
      // become columns 0 and 1; the break skips a third and any later ones.
      for (FilterConditionRowResult condition : filterResult.getConditions()) {
         int col = 0;
         for (FilterConditionResult crow : condition.getRow()) {
            if (col > 1) {
               break;
            }

            item = new FilterItem();
            item.setBoolConnector(crow.getOperator());
            item.setKeyword(crow.getPattern());
            // Null flags leave the FilterItem's own defaults in place.
            if (crow.isNot() != null) {
               item.setNegateFlag(crow.isNot());
            }
            if (crow.isRegEx() != null) {
               item.setRegexFlag(crow.isRegEx());
            }

            // Set the item to the filter
            filter.setFilterItem(row, col, item);
            col++;
         }
         row++;
      }
      // saveFilters reports failure as false, which becomes an exception here; by then the
      // in-memory map already holds the new filter.
      if (!logFile.saveFilters()) {
         throw new Exception("Unable to save filters!");
      }
   }

   /**
    * Removes the filter by its quote-stripped name and saves; an unknown name still triggers a
    * save.
    */
   @Override
   public void deleteFilter(String resName, String filterName) throws Exception {
      LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
      if (logFile == null) {
         throw new Exception(
                  "Error when try to get an instance of LogFileAnalyser");
      }
      Map<String, LogFilter> filters = logFile.getNamedFilterList();
      filterName = stripQuotes(filterName);
      LogFilter filter = filters.get(filterName);
      if (filter != null) {
         // remove the old filter
         filters.remove(filterName);
      }
      if (!logFile.saveFilters()) {
         throw new Exception("Unable to save filters!");
      }
   }

   /**
    * With a resource name, packs the files behind that resource into "<name>.gz" in the public
    * folder and returns its file URL. Without one, it reads the host's manifest and returns a URL
    * built from its bundle line.
    */
   @Override
   public URL fetchLogFileOrBundle(String hostName, String resName)
            throws Exception {
      DataInputStream in = null;
      BufferedReader br = null;
      if (resName != null && !resName.isEmpty()) {
         LogFileAnalyzer logFile = getLogFileAnalyzer(resName);
         if (logFile == null) {
            throw new Exception(
                     "Error when try to get an instance of LogFileAnalyser");
         }

         // ".logx" is removed from the name, so "host_vmkernel.logx" becomes "/host_vmkernel.gz"
         // under the public folder.
         String fName = File.separator + resName.replace(".logx", "")
                  + ".gz";
         String path = getWarBase() + fName;
         File destFile = new File(path);
         // The canonical-path check rejects names that resolve outside the public folder, such as
         // ones containing "..", before anything is written.
         if (!isInsideFolder(destFile, getWarBase())) {
            throw new Exception("Invalid resource name '" + resName + "'.");
         }
         GZIPOutputStream out = null;
         out = new GZIPOutputStream(new FileOutputStream(destFile));
         List<RAFile> files = logFile.getAllFiles();
         for (RAFile f : files) {
            br = null;
            String fname = f.getTargetFilePath(true);
            in = new DataInputStream(new FileInputStream(fname));
            br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            // Lines are joined again with "\n" whatever their original terminator, and encoded
            // with the platform default charset.
            while ((strLine = br.readLine()) != null) {
               strLine += "\n";
               out.write(strLine.getBytes());
            }
            if (br != null) {
               br.close();
            }
         }

         if (out != null) {
            out.close();
         }

         URL url = destFile.toURI().toURL();
         return url;
      } else {
         String manifestName = getManifestFileName(hostName);
         File manifest = new File(manifestName);
         if (!manifest.exists()) {
            throw new Exception("Manifest for '" + hostName + "' not found."
                     + "\n");
         }
         in = new DataInputStream(new FileInputStream(manifestName));
         br = new BufferedReader(new InputStreamReader(in));
         String strLine;
         while ((strLine = br.readLine()) != null) {
            // Only the first bundle= line counts, and the text from its last separator on is kept:
            // "bundle=/x/y/h.tgz" gives "/h.tgz", which becomes the file URL.
            if (strLine.startsWith("bundle=")) {
               int indx = strLine.lastIndexOf(File.separatorChar);
               strLine = strLine.substring(indx);
               return new File(strLine).toURI().toURL();
            }
         }
         if (br != null) {
            br.close();
         }
      }
      // Reached only when the manifest has no bundle= line.
      return null;
   }

   /**
    * Removes the host's bundle, the generated target files and project files of the listed logs,
    * and their project entries, then the manifest. Errors are collected and thrown together at the
    * end.
    */
   @Override
   public void deleteAllLogsFromHost(String hostName) throws Exception {
      StringBuilder errorMsg = new StringBuilder();
      boolean failed = false;
      File f = null;
      BufferedReader br = null;
      DataInputStream in = null;
      String manifestName = getManifestFileName(hostName);
      File manifest = new File(manifestName);
      if (!manifest.exists()) {
         throw new Exception("Manifest for '" + hostName + "' not found.");
      }
      try {
         File project = prjManager.getDefaultProject();
         in = new DataInputStream(new FileInputStream(manifestName));
         br = new BufferedReader(new InputStreamReader(in));
         String strLine;

         while ((strLine = br.readLine()) != null) {
            // A bundle= line names the downloaded bundle file, which is deleted by that path.
            if (strLine.startsWith("bundle=")) {
               String fname = strLine.substring(7);
               f = new File(fname);
               try {
                  f.delete();
               } catch (Exception e) {
                  errorMsg.append("Failed to delete '" + fname + "'.\n");
                  failed = true;
               }
            }
            if (!strLine.startsWith("file=")) {
               continue;
            }
            String resName = stripQuotes(strLine.substring(5));
            // The analyzer is fetched without open(). An entry with no analyzer is skipped
            // entirely, leaving its project file and registration in place.
            LogFileAnalyzer logFile = prjManager.getLogFileAnalyzer(resName);
            if (logFile == null) {
               continue;
            }
            // remove the related logx file(s).
            String fname = "";
            List<RAFile> files = logFile.getAllFiles();
            if (files != null) {
               for (RAFile logx : files) {
                  try {
                     fname = logx.getTargetFilePath(true);
                     File fdel = new File(fname);
                     fdel.delete();
                  } catch (Exception e) {
                     failed = true;
                     errorMsg.append("Failed to delete '" + fname + "' "
                              + e.getMessage() + "\n");
                  }
               }
            }
            // remove the related file from the project folder
            File file = new File(project, resName);
            // The project copy is removed before the entry is deregistered from the "Log Analysis"
            // project.
            if (file.exists()) {
               try {
                  file.delete();
               } catch (Exception e) {
                  failed = true;
                  errorMsg.append("Failed to delete '" + resName + "': "
                           + e.getMessage() + "\n");
               }
            }

            // remove it from project manager
            prjManager.remove("Log Analysis",
                     resName);
         }
      } catch (Exception e) {
         // Any failure while reading the manifest ends the loop, keeps the manifest and is
         // reported in the final exception.
         errorMsg.append(e.getMessage() + "\n");
         failed = true;
      } finally {
         if (br != null) {
            try {
               br.close();
            } catch (IOException e) {
               errorMsg.append(e.getMessage() + "\n");
            }
         }
         // A kept manifest lets a later call run again, since this method throws when the manifest
         // is missing.
         if (!failed) {
            // only delete the manifest if no exception happened.
            f = new File(manifestName);
            try {
               f.delete();
            } catch (Exception e) {
               errorMsg.append("Failed to delete '" + manifestName + "': "
                        + e.getMessage() + "\n");
            }
         }
      }
      // A close error adds a message without setting failed, so the manifest is deleted and the
      // call still throws.
      if (errorMsg.length() > 0) {
         throw new Exception("Error deleting logs for '" + hostName + "': "
                  + errorMsg.toString());
      }
   }

   /**
    * arg is taken as the resource name. Once the task reports ERROR or DONE, a clone replaces the
    * live progress object in the map, so later requestProgress and refreshLogs calls see the final
    * status. A clone failure is only logged.
    */
   @Override
   public void update(Observable o, Object arg) {
      if (o instanceof LogRefreshRunnable) {
         LogRefreshRunnable task = (LogRefreshRunnable) o;
         String resName = (String) arg;
         ProgressResult progsResult = task.getProgressResult();
         if (progsResult.getStatus() == ProgressResult.ProgressStatus.ERROR
                  || progsResult.getStatus() == ProgressResult.ProgressStatus.DONE) {
            try {
               mapResnameProgress.put(resName, progsResult.clone());
            } catch (CloneNotSupportedException e) {
               logger.error(e.getMessage(), e);
            }
         }
      }
   }

   protected String getManifestFileName(String host) {
      String result = null;
      File project = prjManager.getDefaultProject();
      if (project != null) {
         result = project.getAbsolutePath()
                  + File.separator + normalizeHostName(host)
                  + "_manifest.txt";
      }
      return result;
   }

   /**
    * Uses the same host normalization inside the public folder, so "esx.local" gives
    * "esx_local_vmsupport.tgz"; this never returns null.
    */
   protected String getVMSupportFileName(String host) {
      String destLocation = getWarBase() + File.separator
               + normalizeHostName(host) + "_vmsupport" + ".tgz";
      return destLocation;
   }

   public String getWarBase() {
      return publicFolder;
   }

   /**
    * Compares canonical paths, so ".." and symbolic links are resolved first. Appending the
    * separator rejects the folder itself and siblings sharing its prefix, e.g. "public2" checked
    * against "public".
    */
   private boolean isInsideFolder(File file, String folder) throws IOException {
      String base = new File(folder).getCanonicalPath();
      String target = file.getCanonicalPath();
      return target.startsWith(base + File.separator);
   }

   /**
    * Removes every double and single quote, not only surrounding ones, so "it's" becomes "its"; a
    * null argument throws NullPointerException.
    */
   protected String stripQuotes(String s) {
      return s.replaceAll("\"", "").replaceAll("'", "");
   }

   /**
    * Each call opens the analyzer again before returning it; null means the project manager has no
    * such resource.
    */
   protected LogFileAnalyzer getLogFileAnalyzer(String resName)
            throws Exception {
      LogFileAnalyzer logFile = prjManager.getLogFileAnalyzer(resName);
      if (logFile != null) {
         logFile.open();
      }
      return logFile;
   }

   protected LogProjectManager getLogProjectManager() {
      return prjManager;
   }

   private String normalizeHostName(String host) {
      String separator = "_";
      // replaceAll takes a regex, hence the escaped dot; an unescaped "." would replace every
      // character.
      return host.replaceAll("\\.", separator).replaceAll(":", separator);
   }
}
