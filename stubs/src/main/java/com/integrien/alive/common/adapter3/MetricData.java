package com.integrien.alive.common.adapter3;

/**
 * Stand-in for the monitoring platform's adapter SDK: one sample of a metric or property, keyed by
 * its group path ("Metrics|Plans"), numeric or text.
 */
public class MetricData {

   private final String key;
   private final long timestamp;
   private final Double value;
   private final String stringValue;

   public MetricData(String key, long timestamp, double value) {
      this(key, timestamp, value, null);
   }

   public MetricData(String key, long timestamp, String stringValue) {
      this(key, timestamp, null, stringValue);
   }

   private MetricData(String key, long timestamp, Double value, String stringValue) {
      this.key = key;
      this.timestamp = timestamp;
      this.value = value;
      this.stringValue = stringValue;
   }

   public String getKey() {
      return key;
   }

   public long getTimestamp() {
      return timestamp;
   }

   /** The numeric value, or null for a text sample. */
   public Double getValue() {
      return value;
   }

   /** The text value, or null for a numeric sample. */
   public String getStringValue() {
      return stringValue;
   }

   @Override
   public String toString() {
      return key + "=" + (stringValue != null ? stringValue : value);
   }
}
