/*
 * Translates command paths from the client into calls on a shared ILogBrowserService facade and
 * serializes the results to XML with JAXBUtils. echo handles read commands and postIt handles
 * commands that change state or carry an XML body. Each takes the resource name from the second
 * path segment, then picks the first command whose marker substring the path contains, so branch
 * order decides routing. The facade lives in a static field set through setLogBrowserService, so
 * it must be set before either command method is used. Failures are logged and rethrown, and an
 * unrecognized path is logged and yields an empty string.
 */
package com.vmware.loganalyzer.provider;

import com.vmware.vide.vlogbrowser.service.ILogBrowserService;
import com.vmware.vide.vlogbrowser.service.model.FilterResult;
import com.vmware.vide.vlogbrowser.service.model.LogEntries;
import com.vmware.vide.vlogbrowser.service.model.LogTableResult;
import com.vmware.vide.vlogbrowser.service.model.ProgressResult;
import com.vmware.vide.vlogbrowser.service.model.ProjectManifest;
import com.vmware.vide.vlogbrowser.service.model.ResourceInfo;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implement logbrowser service to send serialized xml data to clients
 */
public class LogBrowserServiceImpl implements LogBrowserService {

   private static final Log _logger =
         LogFactory.getLog(LogBrowserServiceImpl.class);

   /**
    * Shared by all instances, including the ones the provider creates for each request;
    * unSetLogBrowserService clears it whatever service is passed.
    */
   static private ILogBrowserService lbServiceFacade;

   /**
    * Captures the second path segment: for /count/host1/x the group is host1. Both quantifiers are
    * lazy, so each segment ends at the next slash, and a path without two slash-terminated
    * segments gives no match and an empty resource name.
    */
   private static final String RESOURCE_NAME_REGEX = "^/.+?/(.+?)/";

   // Log Browser service instance
   public synchronized void setLogBrowserService(ILogBrowserService service) {
      lbServiceFacade = service;
   }

   public synchronized void unSetLogBrowserService(ILogBrowserService service) {
      lbServiceFacade = null;
   }

   //
   // The delimiter format is: /[Command]/&lt;resource name&gt;/[Command]/[Command Data]
   //
   @Override
   public String echo(String text) throws Exception {
      _logger.info("The Logbrowser client is calling the Logbrowser core with the following command: " + text);

      // Get the resource name as the second element:
      String resName = getValueFromRegexGroup(
         RESOURCE_NAME_REGEX, 1, text);

      String result = "";
      try {
         // Serialize data
         if (text.contains("/manifest/")) {
            List<ProjectManifest> logBundles = lbServiceFacade.getProjectManifest();
            result = JAXBUtils.getXML(logBundles, "LogBundles");
         } else if (text.contains("/count/")) {
            Integer count = lbServiceFacade.getCount(resName);
            LogTableResult tableResult = new LogTableResult();
            tableResult.setNumEntries(count);
            result = JAXBUtils.getXML(tableResult);
         } else if (text.contains("/entries/")) {
            // Filter, first and cnt are read as quoted values from the path, e.g. first='0' and
            // cnt='50'. When first or cnt is absent the lookup returns an empty string and
            // parseInt throws, which the catch below logs and rethrows.
            LogEntries entries = lbServiceFacade.getEntries(resName,
                  getValueFromRegexGroup("filter='([\\w\\d\\s@]+)'", 1, text),
                  Integer.parseInt(getValueFromRegexGroup("first='([\\d]+)'", 1, text)),
                  Integer.parseInt(getValueFromRegexGroup("cnt='([\\d]+)'", 1, text)));
            LogTableResult tableResult = new LogTableResult();
            tableResult.setRows(entries.getValues());
            tableResult.setColumns(entries.getColumns());
            tableResult.setStatus(entries.getStatus());
            tableResult.setTime(String.valueOf(entries.getDateDelta()));
            result = JAXBUtils.getXML(tableResult);
         } else if (text.contains("/filter/")) {
            String filterId = getValueFromRegexGroup("/filter/(.+?)/", 1, text);

			// An empty id, when no slash-terminated segment follows /filter/, lists every filter
			// of the resource; otherwise only the filter with that id is returned.
			if ("".equals(filterId)) {
               List<FilterResult> filters = lbServiceFacade.getFilters(resName);
               LogTableResult tableResult = new LogTableResult();
               tableResult.setFilters(filters);
               result = JAXBUtils.getXML(tableResult);
			} else {
               FilterResult filter = lbServiceFacade.getFilters(resName, filterId);
               result = JAXBUtils.getXML(filter);
			}
         } else if (text.contains("/find/x/?first=0&t=")) {
            String dateString = getValueFromRegexGroup("/find/x/\\?first=0&t='(.+)'", 1, text);
            // Encoded spaces are restored so the value fits the yyyy-MM-dd HH:mm:ss.SSS pattern
            // below; a date that does not parse throws ParseException.
            dateString = dateString.replace("%20", " ");
            DateFormat stdDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date date = stdDateFormat.parse(dateString);

            Integer[] findRows = lbServiceFacade.findIndexByDateTime(resName, 0, date);
            LogTableResult tableResult = new LogTableResult();
            tableResult.setFindRows(findRows);
            result = JAXBUtils.getXML(tableResult);
         } else if (text.contains("/find/")) {
            int firstIndex = 0;

            // The start index defaults to 0 when ?first= is missing or has no digits after it.
            if (text.contains("?first=")) {
               String firstIndexString = getValueFromRegexGroup("\\?first=(\\d+)", 1, text);
               firstIndex = firstIndexString.isEmpty() ? 0 : Integer.parseInt(firstIndexString);
            }

            // The search text is the segment right after /find/, e.g. /find/error/ gives error.
            String pattern = getValueFromRegexGroup("/find/(.*?)/", 1, text);

            Integer[] findRows = lbServiceFacade.findIndexByText(resName, firstIndex, pattern);
            LogTableResult tableResult = new LogTableResult();
            tableResult.setFindRows(findRows);
            result = JAXBUtils.getXML(tableResult);
         } else if (text.contains("/download/")) {
            // Everything after ?log= is passed on, and the URL from the facade is returned as
            // plain text instead of XML.
            String logx = getValueFromRegexGroup("\\?log=(.+)", 1, text);
            URL url = lbServiceFacade.fetchLogFileOrBundle(resName, logx);
            result = url.toString();
         } else {
            _logger.error("missing command for message: " + text);
         }
      } catch(Exception ex) {
         _logger.error("The command: " + text + "\nCaused the following error:\n"+ ex.getMessage());
         ex.printStackTrace();
		 throw ex;
      }
      return result;
   }

   //
   // The delimiter format is: /[Command]/&lt;host name&gt;/[Command]/[Command Data]
   //
   @Override
   public String postIt(String text, String body) throws Exception {
      _logger.info("The Logbrowser client is calling the Logbrowser core with the following command: " + text);
      // Get the resource name as the second element
      String resName = getValueFromRegexGroup(RESOURCE_NAME_REGEX, 1, text);

      String result = "";
      try {
         // refresh-progress has to be checked first because it also contains refresh.
         if (text.contains("refresh-progress")) {
            ProgressResult progress = lbServiceFacade.requestProgress(resName);
            result = JAXBUtils.getXML(progress);
         } else if (text.contains("refresh")) {
            // For refresh the body must be XML that unmarshals to ResourceInfo.
            ResourceInfo info = (ResourceInfo)
                   JAXBUtils.unmarshal(body, ResourceInfo.class);
            ProgressResult progress = lbServiceFacade.refreshLogs(resName, info);
            result = JAXBUtils.getXML(progress);
         } else if (text.contains("/filter/")) {
            String filterId = getValueFromRegexGroup("/filter/(.+?)/", 1, text);
            // Without a filter id a quick filter is applied; with one the named filter is saved, deleted or applied.

            if (!"".equals(filterId)) {
               if (text.contains("/save/")) {
                  FilterResult filterResult = (FilterResult)
                        JAXBUtils.unmarshal(body, FilterResult.class);
                  lbServiceFacade.saveFilter(resName, filterId, filterResult);
               } else if (text.contains("/delete/")) {
                  lbServiceFacade.deleteFilter(resName, filterId);
               } else {
                  lbServiceFacade.applyFilter(resName, filterId);
               }
            } else {
               String around = getValueFromRegexGroup("around=\\'(\\d+)\\'", 1, text);
               String keyword = getValueFromRegexGroup("q='([^&]+)'", 1, text);
               // A quick filter takes the keyword from q='...' and the count from around='n', with
               // around defaulting to 0 when absent.
               lbServiceFacade.applyFilter(resName, keyword, Integer.parseInt(around.isEmpty() ? "0" : around));
            }
         } else if (text.contains("/adjust/")) {
            String dateDeltaString = getValueFromRegexGroup("/adjust/\\?t=(.+)", 1, text);
            // The value after /adjust/?t= must parse as a long, otherwise a NumberFormatException
            // is logged and rethrown.
            lbServiceFacade.adjustTime(resName, Long.parseLong(dateDeltaString));
         } else if (text.contains("/delete/")) {
            lbServiceFacade.deleteAllLogsFromHost(resName);
         } else {
            _logger.error("missing command for message:" + text + " \n body:" + body);
         }
      } catch(Exception ex) {
         _logger.error("The command: " + text + "\nCaused the following error:\n"+ ex.getMessage());
         ex.printStackTrace();
		 throw ex;
      }
      // Only refresh-progress and refresh produce a result; the other commands return an empty
      // string on success.
      return result;
   }
   
   // **************  Helper functions **************************************
   
   private String getValueFromRegexGroup(String regex, int groupIndex, String s) {
      // Returns the requested group of the first match anywhere in s, or an empty string when
      // nothing matches; callers treat that empty string as meaning absent.
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(s);

      if (matcher.find()) {
         return matcher.group(groupIndex);
      }
      return "";
   }
}
