package com.vmware.vide.vlogbrowser.core.model;

import com.vmware.vide.vlogbrowser.core.parser.LogFormat;

import java.io.IOException;

/**
 * One log entry: its first line and any lines that follow it up to the next entry. Only its place
 * (file index in the format's file list, byte offset, byte length) and its date are held; the text
 * is read from the file when a field is asked for.
 */
public class LogItem {
   private final int fileIndex;
   private final long offset;
   private int length;
   private final LogDate logDate;
   private boolean alwaysMatched;
   private int groupId;

   public LogItem(int fileIndex, long offset, int length, LogDate logDate) {
      this.fileIndex = fileIndex;
      this.offset = offset;
      this.length = length;
      this.logDate = logDate;
   }

   public LogDate getLogDate() {
      return logDate;
   }

   public long getOffset() {
      return offset;
   }

   public void setLength(int length) {
      this.length = length;
   }

   /** The entry's text, lines joined by "\n". */
   public String getText(LogFormat fmt) throws IOException {
      return fmt.getRandAccFileList().get(fileIndex).read(offset, length)
            .replace("\r", "");
   }

   /** The value of column col: a LogDate for the date column, a Long or a String otherwise. */
   public Object getLogField(int col, LogFormat fmt) throws IOException {
      String text = getText(fmt);
      int nl = text.indexOf('\n');
      return fmt.getField(nl < 0 ? text : text.substring(0, nl), col, this);
   }

   /** The lines after the first one, or "" when there are none. */
   public String getLogExtra(LogFormat fmt) throws IOException {
      String text = getText(fmt);
      int nl = text.indexOf('\n');
      return nl < 0 ? "" : text.substring(nl + 1);
   }

   public boolean isAlwaysMatched() {
      return alwaysMatched;
   }

   public void setAlwaysMatched(boolean alwaysMatched) {
      this.alwaysMatched = alwaysMatched;
   }

   public int getGroupId() {
      return groupId;
   }

   public void setGroupId(int groupId) {
      this.groupId = groupId;
   }
}
