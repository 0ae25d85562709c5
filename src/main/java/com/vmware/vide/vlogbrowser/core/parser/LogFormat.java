package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.model.LogDateFormat;
import com.vmware.vide.vlogbrowser.core.model.LogItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A log format: the regular expression an entry's first line matches, one column per group, the
 * column that holds the date and how the date is written; and the files of the log set being read.
 */
public class LogFormat {
   public static final String TYPE_DATE = "date";
   public static final String TYPE_LONG = "long";

   private final String name;
   private final String category;
   private final int sizeLimitMB;
   private final Pattern entryPattern;
   private final String[] columnNames;
   private final String[] columnTypes;
   private final int dateColumn;
   private final LogDateFormat dateFormat;
   private List<RAFile> raFiles = new ArrayList<RAFile>();

   public LogFormat(String name, String category, int sizeLimitMB,
         String entryRegex, String datePattern, String[] columnNames,
         String[] columnTypes) {
      this.name = name;
      this.category = category;
      this.sizeLimitMB = sizeLimitMB;
      this.entryPattern = Pattern.compile(entryRegex);
      this.columnNames = columnNames;
      this.columnTypes = columnTypes;
      int date = -1;
      for (int i = 0; i < columnTypes.length && date < 0; i++) {
         if (TYPE_DATE.equals(columnTypes[i])) {
            date = i;
         }
      }
      this.dateColumn = date;
      this.dateFormat = new LogDateFormat(datePattern);
   }

   public String getName() {
      return name;
   }

   public String getCategory() {
      return category;
   }

   /** The most megabytes of logs to load, newest files first; -1 for no limit. */
   public int getSizeLimitMB() {
      return sizeLimitMB;
   }

   public String[] getColumnNames() {
      return columnNames;
   }

   public LogDateFormat getDateFormat() {
      return dateFormat;
   }

   public long getDateDelta() {
      return dateFormat.getDateDelta();
   }

   public void setDateDelta(long dateDelta) {
      dateFormat.setDateDelta(dateDelta);
   }

   /**
    * The time of the entry that line starts, or null when the line does not start one (it does not
    * match, or its date does not parse).
    */
   public Long parseEntryDate(String line) {
      Matcher m = entryPattern.matcher(line);
      if (!m.find()) {
         return null;
      }
      if (dateColumn < 0) {
         return 0L;
      }
      try {
         return dateFormat.parse(m.group(dateColumn + 1));
      } catch (Exception e) {
         return null;
      }
   }

   /** Column col of an entry's first line: the item's LogDate, a Long, or the text ("" if none). */
   public Object getField(String firstLine, int col, LogItem item) {
      if (col == dateColumn) {
         return item.getLogDate();
      }
      Matcher m = entryPattern.matcher(firstLine);
      if (!m.find() || m.group(col + 1) == null) {
         return "";
      }
      String value = m.group(col + 1);
      if (TYPE_LONG.equals(columnTypes[col])) {
         try {
            return Long.valueOf(value.trim());
         } catch (NumberFormatException e) {
            return value;
         }
      }
      return value;
   }

   public List<RAFile> getRandAccFileList() {
      return raFiles;
   }

   /** Closes the current files and opens the given ones (canceled ones stay closed). */
   public void loadNewRAFileList(List<RAFile> files) throws IOException {
      closeAllRandAccFiles();
      raFiles = new ArrayList<RAFile>();
      if (files != null) {
         raFiles.addAll(files);
      }
      for (RAFile f : raFiles) {
         if (!f.isCanceled()) {
            f.open();
         }
      }
   }

   public void closeAllRandAccFiles() {
      for (RAFile f : raFiles) {
         f.close();
      }
   }
}
