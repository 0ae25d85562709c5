package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.FreeFormData;
import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A builder for {@link Payload} instances.
 */
public class PayloadBuilder {

   /**
    * build() does not clear these lists. A builder can be reused, and each later Payload holds
    * everything added so far.
    */
   private List<FreeFormData> streams;
   private List<Resource> resources;

   public PayloadBuilder() {
      super();
      this.streams = new ArrayList<>();
      this.resources = new ArrayList<>();
   }

   /**
    * Add {@link FreeFormData} elements. The order of insertion is kept.
    */
   public PayloadBuilder add(FreeFormData... streams) {
      // A null varargs array throws NullPointerException. Null elements are accepted and passed on
      // to the Payload.
      for (FreeFormData s : streams) {
         this.streams.add(s);
      }
      return this;
   }

   /**
    * Add {@link Resource} elements. The order of insertion is kept.
    */
   public PayloadBuilder add(Resource... resources) {
      for (Resource r : resources) {
         this.resources.add(r);
      }
      return this;
   }

   /**
    * Add {@link FreeFormData} elements. The order of insertion is kept.
    */
   public PayloadBuilder addStreams(Collection<FreeFormData> streams) {
      // A null collection throws NullPointerException here, whereas the Payload constructor turns
      // a null list into an empty one.
      this.streams.addAll(streams);
      return this;
   }

   /**
    * Add {@link Resource} elements. The order of insertion is kept.
    */
   public PayloadBuilder addResources(Collection<Resource> resources) {
      this.resources.addAll(resources);
      return this;
   }

   /**
    * Creates the immutable Payload object holding the already added streams and
    * resources.
    */
   public Payload build() {
      return new Payload(this.streams, this.resources);
   }
}
