package com.vmware.vim;

/**
 * How a counter is rolled up.
 */
public class PerfSummaryType implements java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private static final java.util.Map<String, PerfSummaryType> _table = new java.util.HashMap<String, PerfSummaryType>();

   private final String _value;

   public static final String _average = "average";
   public static final PerfSummaryType average = new PerfSummaryType(_average);
   public static final String _maximum = "maximum";
   public static final PerfSummaryType maximum = new PerfSummaryType(_maximum);
   public static final String _minimum = "minimum";
   public static final PerfSummaryType minimum = new PerfSummaryType(_minimum);
   public static final String _latest = "latest";
   public static final PerfSummaryType latest = new PerfSummaryType(_latest);
   public static final String _summation = "summation";
   public static final PerfSummaryType summation = new PerfSummaryType(_summation);
   public static final String _none = "none";
   public static final PerfSummaryType none = new PerfSummaryType(_none);

   protected PerfSummaryType(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static PerfSummaryType fromValue(String value) {
      PerfSummaryType e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static PerfSummaryType fromString(String value) {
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
