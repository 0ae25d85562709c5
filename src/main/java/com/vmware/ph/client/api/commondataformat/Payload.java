package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.FreeFormData;
import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Holds payload data: free-form data streams and resources. The
 * {@link Payload} instances are immutable and built via
 * {@link PayloadBuilder}.
 */
public class Payload {

   /** The free-form data streams. */
   private final List<FreeFormData> freeform;
   
   /** The resources data. */
   private final List<Resource> resources;

   /**
    * Package-private, so instances are made through PayloadBuilder. A null list becomes an empty
    * one, and each list is copied before wrapping, so later adds to the builder do not reach this
    * payload.
    */
   Payload(List<FreeFormData> streams, List<Resource> resources) {
      ArrayList<FreeFormData> s = (streams == null) ? new ArrayList<FreeFormData>(0) : new ArrayList<>(streams);
      this.freeform = Collections.unmodifiableList(s);
      ArrayList<Resource> r = (resources == null) ? new ArrayList<Resource>(0) : new ArrayList<>(resources);
      this.resources = Collections.unmodifiableList(r);
   }

   /**
    * The free-form data streams, in the order they were added.
    */
   public List<FreeFormData> getFreeforms() {
      // This is an unmodifiable view, so changing it throws UnsupportedOperationException. The
      // FreeFormData elements themselves are shared, not copied.
      return this.freeform;
   }

   /**
    * The {@link Resource} elements, in the order they were added.
    */
   public List<Resource> getResources() {
      return this.resources;
   }

   @Override
   public int hashCode() {
      // Reflection covers both lists, so equal payloads need the same elements in the same order.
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
