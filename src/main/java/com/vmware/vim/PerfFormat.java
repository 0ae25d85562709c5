package com.vmware.vim;

/**
 * The format of a performance query result: objects ({@code normal}) or comma-separated text.
 */
public class PerfFormat implements java.io.Serializable {

   private static final long serialVersionUID = 1L;
   private static final java.util.Map<String, PerfFormat> _table = new java.util.HashMap<String, PerfFormat>();
   private final String _value;
   public static final String _normal = "normal";
   public static final PerfFormat normal = new PerfFormat(_normal);
   public static final String _csv = "csv";
   public static final PerfFormat csv = new PerfFormat(_csv);

   protected PerfFormat(String value) {
      _value = value;
      _table.put(value, this);
   }

   public String getValue() {
      return _value;
   }

   public static PerfFormat fromValue(String value) {
      PerfFormat e = _table.get(value);
      if (e == null) {
         throw new IllegalArgumentException(value);
      }
      return e;
   }

   public static PerfFormat fromString(String value) {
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
