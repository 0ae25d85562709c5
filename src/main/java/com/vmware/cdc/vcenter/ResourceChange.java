package com.vmware.cdc.vcenter;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.cdc.InventoryChange;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A change of one inventory object, as the management server's change log reports it: the object
 * (a reference that carries the server's GUID), its type and the top properties that changed.
 */
public final class ResourceChange {

   /** The kinds of the change log ({@code created}, {@code updated}, {@code deleted}). */
   public enum Kind {
      CREATE, UPDATE, DELETE;

      static Kind of(String wireKind) {
         if (InventoryChange.Kind.created.name().equals(wireKind)) {
            return CREATE;
         } else if (InventoryChange.Kind.deleted.name().equals(wireKind)) {
            return DELETE;
         }
         return InventoryChange.Kind.updated.name().equals(wireKind) ? UPDATE : null;
      }
   }

   private final Kind _kind;
   private final Object _resource;
   private final String _resourceType;
   private final List<String> _properties;

   public ResourceChange(Kind kind, Object resource, String resourceType, List<String> properties) {
      _kind = kind;
      _resource = resource;
      _resourceType = resourceType;
      _properties = properties;
   }

   /** The change of an inventory change log entry; the reference is given the server's GUID. */
   public static ResourceChange of(InventoryChange change, String serverGuid) {
      ManagedObjectReference object = change.getObject();
      ManagedObjectReference resource = null;
      if (object != null) {
         resource = new ManagedObjectReference(object.getType(), object.getValue());
         resource.setServerGuid(serverGuid);
      }
      List<String> properties = change.getProperties() == null ? Collections.<String>emptyList()
            : Collections.unmodifiableList(Arrays.asList(change.getProperties()));
      return new ResourceChange(Kind.of(change.getKind()), resource,
            object == null ? null : object.getType(), properties);
   }

   public Kind getKind() {
      return _kind;
   }

   public Object getResource() {
      return _resource;
   }

   public String getResourceType() {
      return _resourceType;
   }

   public List<String> getProperties() {
      return _properties;
   }

   @Override
   public String toString() {
      return "ResourceChange [" + _kind + " " + _resource + " " + _properties + "]";
   }
}
