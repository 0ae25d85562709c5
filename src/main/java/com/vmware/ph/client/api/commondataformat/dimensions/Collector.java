/*
 * Identifies the software that collects payload data by a collector id and an optional instance
 * id, both fixed at construction. Equality, hashing and toString are reflection-based over these
 * two fields, so a null instance id takes part in comparison like any other value. Both fields
 * carry the universe-scope id marker, one as a governed value and one as a governed format.
 */
package com.vmware.ph.client.api.commondataformat.dimensions;

import com.vmware.ph.client.api.commondataformat.Governed;
import com.vmware.ph.client.api.commondataformat.Id;
import com.vmware.ph.client.api.commondataformat.Immutable;
import com.vmware.ph.client.api.commondataformat.Nullable;
import com.vmware.ph.client.api.util.Util;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Describes the piece of software collecting the payload data.
 */
@Immutable
public class Collector {

   @Governed.Value
   @Id.Scope.Universe
   private final String collectorId;

   @Governed.Format
   @Id.Scope.Universe
   private final String collectorInstanceId;

   public Collector(String collectorId, String collectorInstanceId) {
      Util.throwOnBlankString(collectorId, "The collectorId is required for the upload functionality to work. "+
                                           "It is blank and the PhClient creation cannot be done. Please provide a "+
                                           "non-blank collectorId.");
      this.collectorId = collectorId;
      this.collectorInstanceId = collectorInstanceId;
   }

   public String getCollectorId() {
      return this.collectorId;
   }

   @Nullable
   public String getCollectorInstanceId() {
      return this.collectorInstanceId;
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
