/*
 * Builds ManagedObjectReference values for managed object classes, all bound to the one server
 * GUID given at construction. The reference type is the WSDL name that the shared EVDATIX type map
 * holds for the class.
 */
package com.vmware.vim.storage.common.util;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

public class MorefFactory {

   private final static EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();

   private final String serverGuid;

   public MorefFactory(String serverGuid) {
      // A null GUID fails here with NullPointerException, so every reference gets a non-null
      // server GUID.
      this.serverGuid = Preconditions.checkNotNull(serverGuid, "serverGuid");
   }

   public <T extends ManagedObject> ManagedObjectReference create(
         Class<T> clazz,
         String value) {
      Preconditions.checkNotNull(clazz, "clazz");
      Preconditions.checkNotNull(value, "value");

     // A class with no registered type gives null, which the next check turns into a
     // NullPointerException naming the class.
     EvdatixType evdatixType = typeMap.getEvdatixType(clazz);
     Preconditions.checkNotNull(evdatixType, "EvdatixType not found for: " + clazz.getName());
     return new ManagedObjectReference(
        evdatixType.getWsdlName(),
        value,
        serverGuid);
   }
}
