package com.vmware.vim;

/**
 * How a counter value is measured.
 */
public class PerfStatsType implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private static final java.util.Map<String, PerfStatsType> _table = new java.util.HashMap<String, PerfStatsType>();

   private final String _value;

   public static final String _absolute = "absolute";
   public static final PerfStatsType absolute = new PerfStatsType(_absolute);
   public static final String _delta = "delta";
   public static final PerfStatsType delta = new PerfStatsType(_delta);
   public static final String _rate = "rate";
   public static final PerfStatsType rate = new PerfStatsType(_rate);

   protected PerfStatsType(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static PerfStatsType fromValue(String value) {
      PerfStatsType e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static PerfStatsType fromString(String value) {
      return fromValue(value);
   }

   @Override
   public String toString() {
      return _value;
   }

   private Object readResolve() {
      return fromValue(_value);
   }
}
