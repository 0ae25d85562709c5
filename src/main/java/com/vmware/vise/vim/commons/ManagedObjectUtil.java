package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Helpers for managed object references of the management server.
 */
public class ManagedObjectUtil {
   private static final String BINDING_PACKAGE = "com.vmware.vim.binding.vim.";

   /**
    * True when the reference names a managed object type that is, or derives from, the given
    * binding interface. A null reference or an unknown type is of no type.
    */
   public static boolean isOfType(Object reference, Class<?> type) {
      if (!(reference instanceof ManagedObjectReference) || type == null) {
         return false;
      }
      Class<?> referenceClass = getType((ManagedObjectReference) reference);
      return referenceClass != null && type.isAssignableFrom(referenceClass);
   }

   /**
    * The binding interface of the reference's type, or null when the type is unknown.
    */
   public static Class<?> getType(ManagedObjectReference reference) {
      if (reference == null || reference.getType() == null) {
         return null;
      }
      try {
         return Class.forName(BINDING_PACKAGE + reference.getType());
      } catch (ClassNotFoundException e) {
         // a type of a sub-package (vim.dvs.DistributedVirtualPortgroup): by its wire name
         com.vmware.vim.vmomi.core.types.EvdatixType type =
               com.vmware.vim.vmomi.core.types.impl.TypeBuilder.typeOfWsdlName(reference.getType());
         return type instanceof com.vmware.vim.vmomi.core.types.ManagedObjectType
               ? type.getTypeClass() : null;
      }
   }

   public static boolean areEqual(ManagedObjectReference first, ManagedObjectReference second) {
      return first == null ? second == null : first.equals(second);
   }

   /**
    * "Type:value", or "Type:value:serverGuid" when the reference names its server.
    */
   public static String morefToString(ManagedObjectReference reference) {
      if (reference == null) {
         return null;
      }
      String text = reference.getType() + ":" + reference.getValue();
      return reference.getServerGuid() == null ? text : text + ":" + reference.getServerGuid();
   }

   public static ManagedObjectReference stringToMoref(String text) {
      if (text == null) {
         return null;
      }
      String[] parts = text.split(":", 3);
      if (parts.length < 2) {
         throw new IllegalArgumentException("Not a managed object reference: " + text);
      }
      ManagedObjectReference reference = new ManagedObjectReference();
      reference.setType(parts[0]);
      reference.setValue(parts[1]);
      if (parts.length == 3) {
         reference.setServerGuid(parts[2]);
      }
      return reference;
   }

   /**
    * A stub of the managed object on the connection to its server (the session's own one when
    * the reference names no server).
    */
   @SuppressWarnings("unchecked")
   public static <T extends ManagedObject> T getManagedObject(ManagedObjectReference reference) {
      VcService service = VimSessionUtil.getService(reference.getServerGuid(), null);
      if (service == null) {
         throw new IllegalStateException("No connection to the server of "
               + morefToString(reference));
      }
      return (T) service.getManagedObject(reference);
   }

   /** A stub of the object on the connection of the client of this id. */
   @SuppressWarnings("unchecked")
   public static <T extends ManagedObject> T getManagedObjectByClientId(
         ManagedObjectReference reference, String clientId) {
      VcService service = VimSessionUtil.getServiceByClientId(reference.getServerGuid(), clientId);
      if (service == null) {
         throw new IllegalStateException("No connection to the server of "
               + morefToString(reference) + " for client " + clientId);
      }
      return (T) service.getManagedObject(reference);
   }

   /**
    * True when the reference is the root folder of its server.
    */
   public static boolean isRootFolder(ManagedObjectReference reference) {
      if (reference == null || !"Folder".equals(reference.getType())) {
         return false;
      }
      VcService service = VimSessionUtil.getService(reference.getServerGuid(), null);
      ManagedObjectReference root = service == null ? null
            : service.getServiceContent().getRootFolder();
      return root != null && root.getValue().equals(reference.getValue());
   }

   /**
    * The root folder of the server with that GUID, or null when no connection to it is known.
    */
   public static ManagedObjectReference getRootFolder(String serverGuid) {
      VcService service = VimSessionUtil.getService(serverGuid);
      if (service == null) {
         return null;
      }
      ManagedObjectReference root = service.getServiceContent().getRootFolder();
      if (root != null && root.getServerGuid() == null) {
         root = new ManagedObjectReference(root.getType(), root.getValue());
         root.setServerGuid(serverGuid);
      }
      return root;
   }

   /** The type's label from the "vim" bundle (key "type.<Type>"), or the type name. */
   public static String getLocalizedEntityType(String type) {
      String key = "type." + type;
      String label = ResourceUtil.getString("vim", key, ManagedObjectUtil.class.getClassLoader());
      return label == null || label.equals(key) ? type : label;
   }

   /**
    * True when the reference's type is the managed object type of the given wire name, or
    * derives from it.
    */
   public static boolean isOfType(Object reference, String type) {
      if (!(reference instanceof ManagedObjectReference) || type == null) {
         return false;
      }
      if (type.equals(((ManagedObjectReference) reference).getType())) {
         return true;
      }
      try {
         return isOfType(reference, Class.forName(BINDING_PACKAGE + type));
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   /** A folder that holds hosts and clusters. */
   public static boolean isHostFolder(ManagedObjectReference reference) {
      return folderHolds(reference, "ComputeResource");
   }

   /** A folder that holds datacenters. */
   public static boolean isDatacenterFolder(ManagedObjectReference reference) {
      return folderHolds(reference, "Datacenter");
   }

   /** A folder that holds datastores. */
   public static boolean isStorageFolder(ManagedObjectReference reference) {
      return folderHolds(reference, "Datastore");
   }

   /** Whether the reference is a folder whose child types include childType. */
   private static boolean folderHolds(ManagedObjectReference reference, String childType) {
      if (reference == null || !"Folder".equals(reference.getType())) {
         return false;
      }
      com.vmware.vim.binding.evdatix.TypeName[] childTypes =
            ((com.vmware.vim.binding.vim.Folder) getManagedObject(reference)).getChildType();
      if (childTypes != null) {
         for (com.vmware.vim.binding.evdatix.TypeName type : childTypes) {
            if (type != null && childType.equals(type.getName())) {
               return true;
            }
         }
      }
      return false;
   }
}
