package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

import java.util.Objects;

import com.vmware.ph.client.api.commondataformat.Immutable;

/**
 * A reference from a resource to another resource, by type and id.
 */
@Immutable
public final class RelatedResource {

   public static final RelatedResource[] EMPTY_ARRAY = new RelatedResource[0];

   private final String type;
   private final String id;

   public RelatedResource(String type, String id) {
      this.type = type;
      this.id = id;
   }

   public String getType() {
      return type;
   }

   public String getId() {
      return id;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof RelatedResource)) {
         return false;
      }
      RelatedResource o = (RelatedResource) obj;
      return Objects.equals(type, o.type) && Objects.equals(id, o.id);
   }

   @Override
   public int hashCode() {
      return Objects.hash(type, id);
   }

   @Override
   public String toString() {
      return "RelatedResource[type=" + type + ", id=" + id + "]";
   }
}
