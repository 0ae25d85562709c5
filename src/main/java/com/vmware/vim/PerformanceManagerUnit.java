package com.vmware.vim;

/**
 * The unit of a performance counter (the key of its unit description), in the older API's enumeration form.
 */
public class PerformanceManagerUnit implements java.io.Serializable {

   private static final long serialVersionUID = 1L;
   private static final java.util.Map<String, PerformanceManagerUnit> _table = new java.util.HashMap<String, PerformanceManagerUnit>();
   private final String _value;
   public static final String _percent = "percent";
   public static final PerformanceManagerUnit percent = new PerformanceManagerUnit(_percent);
   public static final String _kiloBytes = "kiloBytes";
   public static final PerformanceManagerUnit kiloBytes = new PerformanceManagerUnit(_kiloBytes);
   public static final String _megaBytes = "megaBytes";
   public static final PerformanceManagerUnit megaBytes = new PerformanceManagerUnit(_megaBytes);
   public static final String _megaHertz = "megaHertz";
   public static final PerformanceManagerUnit megaHertz = new PerformanceManagerUnit(_megaHertz);
   public static final String _number = "number";
   public static final PerformanceManagerUnit number = new PerformanceManagerUnit(_number);
   public static final String _microsecond = "microsecond";
   public static final PerformanceManagerUnit microsecond = new PerformanceManagerUnit(_microsecond);
   public static final String _millisecond = "millisecond";
   public static final PerformanceManagerUnit millisecond = new PerformanceManagerUnit(_millisecond);
   public static final String _second = "second";
   public static final PerformanceManagerUnit second = new PerformanceManagerUnit(_second);
   public static final String _kiloBytesPerSecond = "kiloBytesPerSecond";
   public static final PerformanceManagerUnit kiloBytesPerSecond = new PerformanceManagerUnit(_kiloBytesPerSecond);
   public static final String _megaBytesPerSecond = "megaBytesPerSecond";
   public static final PerformanceManagerUnit megaBytesPerSecond = new PerformanceManagerUnit(_megaBytesPerSecond);
   public static final String _watt = "watt";
   public static final PerformanceManagerUnit watt = new PerformanceManagerUnit(_watt);
   public static final String _joule = "joule";
   public static final PerformanceManagerUnit joule = new PerformanceManagerUnit(_joule);

   protected PerformanceManagerUnit(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static PerformanceManagerUnit fromValue(String value) {
      PerformanceManagerUnit e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static PerformanceManagerUnit fromString(String value) {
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
