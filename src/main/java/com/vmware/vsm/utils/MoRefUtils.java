package com.vmware.vsm.utils;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class MoRefUtils {

   private static String NULL_STRING = "<null>";

   /**
    * Inverse of idToMoRef. Null gives "" here, but "<null>" in the log forms.
    */
   public static String moRefToId(ManagedObjectReference moRef) {
      if (moRef == null)
         return "";

      return moRef.getType() + ":" + moRef.getValue();
   }

   public static String moRefToLogString(ManagedObjectReference moRef) {
      if (moRef == null)
         return NULL_STRING;

      return moRef.getType() + ":" + moRef.getValue();
   }

   public static String moRefsToLogString(ManagedObjectReference[] moRefs) {
      if (moRefs == null)
         return NULL_STRING;

      StringBuilder sb = new StringBuilder();
      boolean first = true;
      // A null entry prints as "<null>", and an empty array gives "".
      for (ManagedObjectReference moRef : moRefs) {
         if (first)
            first = false;
         else
            sb.append(", ");
         sb.append(moRefToLogString(moRef));
      }
      return sb.toString();
   }

   public static ManagedObjectReference idToMoRef(String moRefId) {
      if (moRefId == null)
         return null;

      // "VirtualMachine:vm-42" gives type VirtualMachine and value vm-42. Any other number of
      // parts, such as "a:b:c", yields null. Trailing empty parts are dropped, so "a:" also yields
      // null.
      String[] s = moRefId.split(":");
      if (s.length != 2)
         return null;

      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType(s[0]);
      moRef.setValue(s[1]);
      return moRef;
   }

   private static boolean isMoRefType(ManagedObjectReference moRef,
         String moRefType) {
      return (moRef != null && moRef.getType().equals(moRefType));
   }

   /**
    * Determine whether the moRef is for a VC VM.
    * 
    * @param moRef
    *           A managed object reference
    * @return true if the moRef is for a VM.
    */
   public static boolean isVm(ManagedObjectReference moRef) {
      // Both the type and the value prefix must match. A null moRef gives false.
      return (isMoRefType(moRef, "VirtualMachine") && moRef.getValue()
            .startsWith("vm-"));
   }

   /**
    * Determine whether the moRef is for a VC V-app.
    * 
    * @param moRef
    *           A managed object reference
    * @return true if the moRef is for a V-app.
    */
   public static boolean isVApp(ManagedObjectReference moRef) {
      return (isMoRefType(moRef, "VirtualApp") && moRef.getValue()
            .startsWith("resgroup-v"));
   }

   /**
    * Determine whether the moRef is for a VM or V-app.
    * 
    * @param moRef
    *           A managed object reference
    * @return true if the moRef is for a VM or V-app.
    */
   public static boolean isVmOrVApp(ManagedObjectReference moRef) {
      return isVm(moRef) || isVApp(moRef);
   }

}
