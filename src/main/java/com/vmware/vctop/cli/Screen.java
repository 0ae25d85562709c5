/*
 * Base class for the text screens: subclasses format cells with print and end rows with println,
 * while this class buffers each line, shifts it horizontally past the name column, cuts it to the
 * terminal width and stops taking lines one short of the terminal height. Sort order, terminal
 * size, header depth, zero-suppression and expanded rows are static and shared by every screen.
 * Name width, row filters, scroll position and line count belong to each instance. A frame is
 * drawn by showOverallStats, then show, then clearScreen, which pads the rest of the screen and
 * resets the line count.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.ExpandCommand;
import com.vmware.vctop.stats.OperationCounter;
import com.vmware.vctop.stats.OverallDbStats;
import com.vmware.vctop.stats.OverallEntityStats;
import com.vmware.vctop.stats.OverallProcStats;
import com.vmware.vctop.stats.OverallSystemStats;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Screen {
   public enum SortOrder {
      NONE,
      RATE,
      AVGLAT,
      LATENCY,
      CALL,
   };

   /**
    * Values of the same boxed type sort descending, so the largest rate or latency comes first. If
    * either value is null or the two types differ, it falls back to ascending key order. Example:
    * 5.0 and 3.0 sort as 5.0, 3.0.
    */
   protected final static Comparator<SortItem> sortItemComparator = new Comparator<SortItem>() {
      @Override
      public int compare(SortItem a, SortItem b) {
         if (a.value instanceof Float && b.value instanceof Float) {
            return ((Float)b.value).compareTo((Float)a.value);
         } else if (a.value instanceof Double && b.value instanceof Double) {
            return ((Double)b.value).compareTo((Double)a.value);
         } else if (a.value instanceof Long && b.value instanceof Long) {
            return ((Long)b.value).compareTo((Long)a.value);
         } else {
            return a.name.compareTo(b.name);
         }
      }
   };

   protected class SortItem {
      String name;
      Object value;

      public void SetFloatValue(float val) {
         value = Float.valueOf(val);
      }

      public void SetDoubleValue(double val) {
         value = Double.valueOf(val);
      }

      public void SetLongValue(long val) {
         value = Long.valueOf(val);
      }
   }

   private static int _sWidth = 80;
   private static int _sHeight = 50;
   private static final DateFormat _dateFormat = new SimpleDateFormat(
                                                       "yyyy/MM/dd HH:mm:ss");
   /**
    * Shared by all screens; only sort reads it.
    */
   private static SortOrder _sort = SortOrder.NONE;
   /**
    * Holds the raw argument of the last setSort call on this screen, kept even when it names no
    * known order; RateScreen matches column names against it.
    */
   protected String _sortColumn = null;
   protected static boolean _ignore0 = true;
   protected static final String CHILD_PREFIX = "|-";

   /**
    * Header depth set by setHeadlineMode: 0 hides the header, 1 shows only the first line, and any
    * other value shows all of it.
    */
   private static int _headLines = -1;
   private StringBuilder _lineBuf = new StringBuilder();
   /**
    * Counts lines written since the last clearScreen; println refuses new lines once this reaches
    * height minus one.
    */
   private int _usedLines = 0;
   private int _nameLen = 50;
   private String _nameFormat = "%-50s ";
   private int _scrollCursor = 0;

   /**
    * Maps lowercased row ids to expand modes, shared by all screens.
    */
   private static Map<String, ExpandCommand.ExpandMode> _expandRowId = new HashMap<>();

   /**
    * A null pattern list means no filtering.
    */
   protected class FilterList {
      List<Pattern> patterns = null;
   };

   // Index 0: row filter used by filterNames/setRowFilter
   // Index 1: row filter used by filterNames2/setRowFilter2
   private FilterList[] _filterList = {
         new FilterList(),
         new FilterList(),
   };

   /**
    * A zero or negative width means unlimited, because MAX_VALUE turns off truncation in println.
    */
   public static void setWidth(int w) {
      if (w > 0) {
         _sWidth = w;
      } else {
         _sWidth = Integer.MAX_VALUE;
      }
   }

   /**
    * Non-positive heights are ignored, and the previous value is kept.
    */
   public static void setHeight(int h) {
      if (h > 0) {
         _sHeight = h;
      }
   }

   /**
    * Unknown names select NONE, so sort keeps map order, but the string is still stored on the
    * current screen for screens that read _sortColumn.
    */
   public static void setSort(String order) {
      if (order.compareTo("rate") == 0) {
         _sort = SortOrder.RATE;
      } else if (order.compareTo("avglat") == 0) {
         _sort = SortOrder.AVGLAT;
      } else if (order.compareTo("lat") == 0) {
         _sort = SortOrder.LATENCY;
      } else if (order.compareTo("call") == 0) {
         _sort = SortOrder.CALL;
      } else {
         _sort = SortOrder.NONE;
      }
      ExecutionContext.getCurrentScreen()._sortColumn = order;
   }

   public void setNameLength(int len) {
      if (len <= 0) {
         return;
      }
      _nameLen = len;
      // Builds a left-justified format with a trailing space; for 28 it is "%-28s ".
      _nameFormat = String.format("%%-%ds ", len);
   }

   public static void setIgnore0(boolean ignore) {
      _ignore0 = ignore;
   }

   protected static boolean ignoreCounter(OperationCounter ctr) {
      // While zero-suppression is on, counters whose isChanged is false are skipped by the
      // callers.
      return (_ignore0 && !ctr.isChanged());
   }

   public void printName(String name) {
      // Pads short names and cuts long ones to exactly _nameLen characters, then adds one space,
      // giving the fixed name column of _nameLen + 1 that scrollLine preserves.
      print("%s", String.format(_nameFormat, name).substring(0, _nameLen));
      print(" ");
   }

   public void clearScreen() {
      // Prints blank lines up to height minus one so the next frame starts at the top of the
      // terminal, then resets the line count and drops any unfinished line.
      while (_usedLines < _sHeight - 1) {
         System.out.printf("\n");
         _usedLines++;
      }
      System.out.flush();
      _usedLines = 0;
      _lineBuf = new StringBuilder();
   }

   public int getDefaultNCharToScroll() {
      // Returns half of the width left after the name column, never negative: a width of 80 with a
      // 28-character name gives 26.
      int n = (_sWidth - _nameLen) / 2;
      n = (n <= 0 ? 0 : n);
      return n;
   }

   /**
    * The cursor is clamped to the range 0 through 200 characters.
    */
   public void scroll(int n) {
      _scrollCursor += n;
      if (_scrollCursor < 0) {
         _scrollCursor = 0;
      } else if (_scrollCursor > 200) {
         _scrollCursor = 200;
      }
   }

   protected String scrollLine(String line) {
      int namePart = _nameLen + 1;
      // Lines shorter than the name column, and all lines when the view is unscrolled, pass
      // through unchanged.
      if (_scrollCursor == 0 || line.length() < namePart) {
         return line;
      }
      StringBuffer nline = new StringBuffer(line.substring(0, namePart));
      // Skips _scrollCursor characters right after the name column. With a 28-character name and a
      // cursor of 10, characters 29 through 38 are dropped and the text resumes at index 39. If
      // the line ends before that point, only the name column remains.
      int cur = namePart + _scrollCursor;
      if (line.length() > cur) {
         nline.append(line.substring(cur));
      }
      return nline.toString();
   }

   public void print(String fmt, Object ...args) {
      _lineBuf.append(String.format(fmt, args));
   }

   protected boolean println(boolean scroll) {
      // The last terminal line stays free. Once it is reached nothing is printed, and the buffered
      // text stays in place until clearScreen discards it.
      if (_usedLines >= _sHeight - 1) {
         return false;
      }
      String buf  = _lineBuf.toString();
      if (scroll) {
         buf = scrollLine(buf);
      }
      if (buf.length() > _sWidth) {
         System.out.printf("%s\n", buf.substring(0, _sWidth));
      } else {
         System.out.printf("%s\n", buf.toString());
      }
      _lineBuf = new StringBuilder();
      _usedLines++;
      // Tells the caller whether another line will fit, so row loops stop right after filling the
      // screen.
      return _usedLines < _sHeight - 1;
   }

   public boolean println() {
      return println(true);
   }

   public double byteToMB(long byteCtr) {
      return byteCtr/(1024.0 * 1024.0);
   }

   public double byteToKB(long byteCtr) {
      return byteCtr/1024.0;
   }

   public double kbToMB(long kbCtr) {
      return kbCtr/1024.0;
   }

   public static void setHeadlineMode(String arg) {
      // Any value that is not an integer resets to -1, which shows the full header.
      try {
         _headLines = Integer.parseInt(arg);
      } catch (Exception e) {
         _headLines = -1;
      }
   }

   public abstract String getName();

   public void showOverallStats(VCTopStats stats, String serverName) {
      // No snapshot, or a header depth of 0, prints no header lines.
      if (stats == null || _headLines == 0) {
         return;
      }

      OverallSystemStats sys = stats.overall.system;
      OverallEntityStats ent = stats.overall.entity;

      // Date time, server, sessions, pending tasks
      print("%s, %s, sessions=%4d, pending tasks=%2d",
            _dateFormat.format(stats.timeStamp), serverName,
            sys.numSessions, sys.taskPending);
      // Header lines pass false so they never scroll horizontally with the table.
      println(false);

      if (_headLines == 1) {
         return;
      }

      // INVENTORY
      print("INVENTORY  : ");
      print("vm=%5d/%5d, ", ent.poweredOnVm, ent.vm);
      print("host=%4d, rp=%3d, cluster=%3d, ds=%3d, dc=%2d",
            ent.host, ent.resourcepool, ent.cluster, ent.datastore, ent.datacenter);
      println(false);

      OverallProcStats ps = stats.overall.proc;

      // VPXD-CPU
      print("VPXD CPU   : ");
      print("usd =%5d%%, ", ps.vpxdCpuUsd);
      print("usr =%5d%%, ", ps.vpxdCpuUsr);
      print("sys =%5d%%, ", ps.vpxdCpuSys);
      print("cs/s=%6d, ", ps.vpxdCntx);
      print("pf/s=%6d ", ps.vpxdPageFault);
      println(false);

      // VPXD-MEM
      print("VPXD MB    : ");
      print("virt=%6.0f, phys=%6.0f, data=%6.0f, cache=%8.1f",
            kbToMB(ps.vpxdMemVirtual), kbToMB(ps.vpxdMemPhys), kbToMB(ps.vpxdMemData),
            byteToMB(stats.vpxdCache.size));
      println(false);

      // SYS-CPU
      print("SYS CPU    : ");
      print("usd =%5d%%, ", ps.totalCpuUsd);
      print("cs/s=%6d, ", ps.totalCntx);
      print("pf/s=%6d, ", ps.totalPageFault);
      println(false);

      // DISK
      print("DISK(/sec) : ");
      print("rdcmd=%5d, ", ps.totalDskRd);
      print("wrcmd=%5d, ", ps.totalDskWr);
      print("rdsctr=%4d, ", ps.totalDskRdSctr);
      print("wrsctr=%4d, ", ps.totalDskWrSctr);
      println(false);

      // NET
      print("NET(/sec)  : ");
      print("txpkt=%5d, ", ps.totalNetTxRate);
      print("rxpkt=%5d, ", ps.totalNetRxRate);
      print("txMB=%6.0f, ", byteToMB(ps.totalNetTxByte));
      print("rxMB=%6.0f, ", byteToMB(ps.totalNetRxByte));
      println(false);

      OverallDbStats db = stats.overall.db;

      // DB CNX
      print("DB CNX     : ");
      print("in use=%4d, pool=%5d, ", db.cnxInUse, db.cnxPoolSize);
      println(false);

      // DB OP
      print("DB OP(/min): ");
      print("cmt=%7.2f, ", db.commitRate);
      print("stmt=%6.2f, ", db.statementRate);
      print("rply=%6.2f, ", db.replayRate);
      print("rbck=%6.2f, ", db.rollbackRate);
      println(false);

      // THREAD
      print("THREAD     : ");
      print("io/mx=%2d/%2d, ", sys.threadpool.ioThread, sys.threadpool.ioThreadMax);
      print("worker/mx=%2d/%2d, ", sys.threadpool.workerThread, sys.threadpool.workerThreadMax);
      print("idle=%2d, ", sys.threadpool.idleThread);
      print("run=%7d, ", sys.threadpool.runningThread);
      println(false);

      // LRO
      print("LRO (Run/Queued): ");
      print("internal=%2d/%2d, ", sys.lro.lroInternalRunning, sys.lro.lroInternalQueued);
      print("blocker=%2d/%2d, ", sys.lro.lroBlockerRunning, sys.lro.lroBlockerQueued);
      print("short=%2d/%2d, ", sys.lro.lroShortRunning, sys.lro.lroShortQueued);
      print("long=%2d/%2d, ", sys.lro.lroLongRunning, sys.lro.lroLongQueued);
      println(false);

      // SCREEN
      print("SCREEN NAME: %s", getName());
      println(false);
   }

   public abstract void show(VCTopStats stats);

   /**
    * Produces the keys in sort order by boxing each counter's chosen field into a SortItem; with
    * NONE the keys come in the map's iteration order.
    */
   protected void sort(Map<String, ? extends OperationCounter> ctrMap,
                       List<String> keys) {
      if (_sort == SortOrder.NONE) {
         for (String key : ctrMap.keySet()) {
            keys.add(key);
         }
         return;
      }

      List<SortItem> sortList = new ArrayList<SortItem>();
      for (String key : ctrMap.keySet()) {
         SortItem sitem = new SortItem();

         sitem.name = key;
         switch (_sort) {
         // default shares the RATE branch; NONE never reaches this switch because it returned
         // above.
         default:
         case RATE:
            sitem.SetFloatValue(ctrMap.get(key).rate);
            break;
         case AVGLAT:
            sitem.SetLongValue(ctrMap.get(key).avg);
            break;
         case LATENCY:
            sitem.SetLongValue(ctrMap.get(key).latency);
            break;
         case CALL:
            sitem.SetLongValue(ctrMap.get(key).ops);
            break;
         }
         sortList.add(sitem);
      }

      Collections.sort(sortList, sortItemComparator);
      for (SortItem sitem : sortList) {
         keys.add(sitem.name);
      }
   }

   /**
    * Keeps a key if any pattern is found anywhere in it (find, not a full match); the remaining
    * keys keep their order.
    */
   private void filterNames(List<String> keys, FilterList flist) {
      if (flist.patterns == null) {
         return;
      }
      Iterator<String> iterator = keys.iterator();
      while (iterator.hasNext()) {
         String key = iterator.next();
         boolean keep = false;
         for (Pattern p : flist.patterns) {
            Matcher m = p.matcher(key);
            if (m.find()) {
               keep = true;
               break;
            }
         }
         if (!keep) {
            iterator.remove();
         }
      }
   }

   protected void filterNames(List<String> keys) {
      filterNames(keys, _filterList[0]);
   }

   protected void filterNames2(List<String> keys) {
      filterNames(keys, _filterList[1]);
   }

   protected void sortAndFilter(Map<String, ? extends OperationCounter> ctrMap,
                       List<String> keys) {
      sort(ctrMap, keys);
      filterNames(keys);
   }

   private void setRowFilter(List<String> filters, FilterList flist) {
      // A null or empty list clears the filter. Otherwise each string is compiled as a
      // case-insensitive regular expression, and Pattern.compile throws on invalid syntax.
      if (filters == null || filters.size() == 0) {
         flist.patterns = null;
         return;
      }

      flist.patterns = new ArrayList<Pattern>();
      for (String str : filters) {
         flist.patterns.add(Pattern.compile(str, Pattern.CASE_INSENSITIVE));
      }
   }

   public void setRowFilter(List<String> filters) {
      setRowFilter(filters, _filterList[0]);
   }

   public void setRowFilter2(List<String> filters) {
      setRowFilter(filters, _filterList[1]);
   }

   public VpxClient.QueryType getQueryType() {
      return VpxClient.QueryType.ALL;
   }

   protected ExpandCommand.ExpandMode getRowExpandMode(String id) {
      // Lowercases the id so it matches the keys stored by toggleExpand; an unknown id gives NO.
      String lid = id.toLowerCase();
      if (_expandRowId.containsKey(lid)) {
         return _expandRowId.get(lid);
      } else {
         return ExpandCommand.ExpandMode.NO;
      }
   }

   /**
    * Setting the mode a row already has removes the entry and turns expansion off; a different
    * mode replaces the old one.
    */
   public void toggleExpand(List<String> ids, ExpandCommand.ExpandMode mode) {
      for (String id : ids) {
         String lid = id.toLowerCase();
         if (_expandRowId.get(lid) == mode) {
            _expandRowId.remove(lid);
         } else {
            _expandRowId.put(lid, mode);
         }
      }
   }
}
