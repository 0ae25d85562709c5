package com.vmware.aurora.vc;

import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * Managed-object helpers of the management-server layer.
 */
public final class MoUtil {

   private MoUtil() {
   }

   /** The stub of the referenced object, of the binding type its reference names. */
   @SuppressWarnings("unchecked")
   public static <T extends ManagedObject> T getManagedObject(ManagedObjectReference ref) {
      Client client = VcContext.getService().getClient();
      Class<?> type = client.getContext().getEvdatixTypeMap().getEvdatixType(ref.getType()).getTypeClass();
      return client.createStub((Class<T>) type, ref);
   }

   /** The reference as text: "Type:value", e.g. "ClusterComputeResource:domain-c7". */
   public static String morefToString(ManagedObjectReference ref) {
      return ref.getType() + ":" + ref.getValue();
   }

   /** The reference of the text that {@link #morefToString} gives. */
   public static ManagedObjectReference stringToMoref(String text) {
      int colon = text.indexOf(':');
      if (colon <= 0) {
         throw new IllegalArgumentException("Not a managed-object reference: " + text);
      }
      return new ManagedObjectReference(text.substring(0, colon), text.substring(colon + 1));
   }

   /**
    * The managed-object id of an object of a given management server: "uuid:Type:value", e.g.
    * "null:ClusterComputeResource:domain-c7" (the server's uuid unknown).
    */
   public static String makeGuid(String vcUuid, String type, String value) {
      return vcUuid + ":" + type + ":" + value;
   }
}
