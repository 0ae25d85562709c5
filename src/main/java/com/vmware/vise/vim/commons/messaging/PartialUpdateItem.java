package com.vmware.vise.vim.commons.messaging;

import java.util.Map;

/**
 * One changed object of a live update: its data, the object it belongs to, whether the data is
 * a change (delta) or the object's whole state, and optional metadata.
 *
 * @param <T> the type of the data
 */
public class PartialUpdateItem<T> {

   public T data;

   /** The object the data belongs to (e.g. a managed object reference). */
   public Object resourceObject;

   public boolean isDelta;

   private Map<String, Object> metadata;

   public PartialUpdateItem() {
   }

   private PartialUpdateItem(T data, Object resourceObject, boolean isDelta) {
      this.data = data;
      this.resourceObject = resourceObject;
      this.isDelta = isDelta;
   }

   /** The whole state of the object. */
   public static <T> PartialUpdateItem<T> of(T data, Object resourceObject) {
      return new PartialUpdateItem<T>(data, resourceObject, false);
   }

   /** A change of the object; null data with a resource object tells it went away. */
   public static <T> PartialUpdateItem<T> deltaOf(T data, Object resourceObject) {
      return new PartialUpdateItem<T>(data, resourceObject, true);
   }

   public T getData() {
      return data;
   }

   public Object getResourceObject() {
      return resourceObject;
   }

   public boolean getIsDelta() {
      return isDelta;
   }

   public Map<String, Object> getMetadata() {
      return metadata;
   }

   public void setMetadata(Map<String, Object> metadata) {
      this.metadata = metadata;
   }

   /** Puts one metadata entry, making the map on first use. */
   public void assignMetadata(String key, Object value) {
      if (metadata == null) {
         metadata = new java.util.HashMap<String, Object>();
      }
      metadata.put(key, value);
   }

   @Override
   public String toString() {
      return "PartialUpdateItem [data=" + data + ", resourceObject=" + resourceObject
            + ", isDelta=" + isDelta + ", metadata=" + metadata + "]";
   }
}
