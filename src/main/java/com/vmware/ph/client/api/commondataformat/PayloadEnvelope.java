/*
 * Pairs a required Collector with a timestamp in epoch milliseconds as the metadata sent with a
 * Payload; both fields are final and set once by the constructors. Equality, hashing and the
 * string form are computed by reflection over these two fields. Two envelopes are equal only when
 * their collectors are equal and their timestamps match exactly.
 */
package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.CdfAble;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Holds data describing the payloads: the {@link Collector} information and a
 * timestamp.
 */
@Governed
@Immutable
public class PayloadEnvelope implements CdfAble {

   private final Collector collector;
   private final long timestamp;

   /**
    * Takes the current wall-clock time, so two envelopes built from the same collector at
    * different moments usually compare unequal.
    */
   public PayloadEnvelope(Collector collector) {
      this(collector, System.currentTimeMillis());
   }

   public PayloadEnvelope(Collector collector, long timestamp) {
      if (collector == null) {
         throw new IllegalArgumentException("The collector must not be null.");
      }
      this.collector = collector;
      this.timestamp = timestamp;
   }

   public Collector getCollector() {
      return this.collector;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
   }

   @Override
   public boolean equals(Object obj) {
      return EqualsBuilder.reflectionEquals(this, obj);
   }

   @Override
   public String toString() {
      ReflectionToStringBuilder reflectionToStringBuilder = new ReflectionToStringBuilder(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
      return reflectionToStringBuilder.toString();
   }

}
