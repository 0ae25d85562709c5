package com.vmware.vim.srs.query.template;

import com.vmware.vim.srs.query.descriptor.MetricDescriptor;

/**
 * The id that every metric descriptor template carries; two templates of the same class with the
 * same id are equal.
 */
public abstract class MetricDescriptorTemplate implements MetricDescriptor, Cloneable {

   private String id;

   @Override
   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Override
   public MetricDescriptorTemplate clone() {
      try {
         return (MetricDescriptorTemplate) super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }
      String otherId = ((MetricDescriptorTemplate) obj).id;
      return id == null ? otherId == null : id.equals(otherId);
   }

   @Override
   public int hashCode() {
      return id == null ? 0 : id.hashCode();
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "[id=" + id + "]";
   }
}
