package com.vmware.vise.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats sizes, frequencies and bit rates for display: a value given in some unit is shown in
 * the largest unit (up to a cap) in which it stays at least 1, e.g. 2048 MB as "2 GB".
 */
public final class FormatUtil {
   public static final long Hz = 1L;
   public static final long KHz = 1000L;
   public static final long MHz = 1000L * 1000L;
   public static final long GHz = 1000L * 1000L * 1000L;

   public static final long BPS = 1L;
   public static final long KBPS = 1000L;
   public static final long MBPS = 1000L * 1000L;
   public static final long GBPS = 1000L * 1000L * 1000L;

   private static final String[] STORAGE_UNITS = { "B", "KB", "MB", "GB", "TB", "PB", "EB" };
   private static final String[] FREQUENCY_UNITS = { "Hz", "KHz", "MHz", "GHz", "THz" };
   private static final String[] BIT_RATE_UNITS = { "bps", "Kbps", "Mbps", "Gbps", "Tbps" };

   private FormatUtil() {
   }

   /**
    * @param value the amount, in units of {@code unit} bytes
    * @param unit the size of one unit of {@code value} in bytes (1, 1024, 1048576...)
    * @param maxUnit the largest unit to show, in bytes; -1 for no cap
    */
   public static String getStorageFormatted(long value, long unit, long maxUnit) {
      return format(value, 2, unit, maxUnit, 1024L, STORAGE_UNITS, true);
   }

   public static String getStorageFormatted(Long value, long unit, long maxUnit) {
      return value == null ? "" : getStorageFormatted(value.longValue(), unit, maxUnit);
   }

   public static String getDataSizeFormatted(long value, int precision, long unit, long maxUnit,
         boolean showUnit) {
      return format(value, precision, unit, maxUnit, 1024L, STORAGE_UNITS, showUnit);
   }

   public static String getDataSizeFormatted(Long value, int precision, long unit, long maxUnit,
         boolean showUnit) {
      return value == null ? "" : getDataSizeFormatted(value.longValue(), precision, unit, maxUnit,
            showUnit);
   }

   /** @param unit the size of one unit of {@code value} in Hz ({@link #MHz}...) */
   public static String getFrequencyFormatted(long value, int precision, long unit, long maxUnit,
         boolean showUnit) {
      return format(value, precision, unit, maxUnit, 1000L, FREQUENCY_UNITS, showUnit);
   }

   public static String getFrequencyFormatted(Long value, int precision, long unit, long maxUnit,
         boolean showUnit) {
      return value == null ? "" : getFrequencyFormatted(value.longValue(), precision, unit,
            maxUnit, showUnit);
   }

   /** @param unit the size of one unit of {@code value} in bits per second */
   public static String getBitRateFormatted(long value, int precision, long unit, long maxUnit,
         boolean showUnit) {
      return format(value, precision, unit, maxUnit, 1000L, BIT_RATE_UNITS, showUnit);
   }

   public static String getDateTimeFormatted(Calendar time) {
      return time == null ? "" : getDateTimeFormatted(time.getTime());
   }

   public static String getDateTimeFormatted(Date time) {
      if (time == null) {
         return "";
      }
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(time);
   }

   private static String format(long value, int precision, long unit, long maxUnit, long step,
         String[] names, boolean showUnit) {
      if (unit <= 0) {
         unit = 1L;
      }
      // base amount in the smallest unit, as a double to avoid overflow
      double base = (double) value * (double) unit;
      int index = 0;
      double scale = 1d;
      while (index < names.length - 1) {
         double next = scale * step;
         if (maxUnit > 0 && next > maxUnit) {
            break;
         }
         if (Math.abs(base) < next) {
            break;
         }
         scale = next;
         index++;
      }
      double shown = base / scale;
      StringBuilder pattern = new StringBuilder("0");
      if (precision > 0) {
         pattern.append('.');
         for (int i = 0; i < precision; i++) {
            pattern.append('#');
         }
      }
      String number = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(
            Locale.ROOT)).format(shown);
      return showUnit ? number + " " + names[index] : number;
   }
}
