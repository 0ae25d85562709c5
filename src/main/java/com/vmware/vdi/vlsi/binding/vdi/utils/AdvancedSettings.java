package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * 'AdvancedSettings' (Managed Object): named settings of one entity (a server, machine, desktop or
 * farm), read by key, and named actions performed on it.
 */
@managed
@wsdlName("AdvancedSettings")
@versionClass(version1.class)
public interface AdvancedSettings extends ManagedObject {

   /** The entity's values of the keys, one entry a key, in the keys' order. */
   @wsdlName("AdvancedSettings_Get")
   @versionClass(version1.class)
   @map
   MapEntry[] get(@name("id") @versionClass(version1.class) EntityId id,
         @name("keys") @versionClass(version1.class) String[] keys);

   @wsdlName("AdvancedSettings_Perform")
   @versionClass(version1.class)
   void perform(@name("id") @versionClass(version1.class) EntityId id,
         @name("action") @versionClass(version1.class) String action,
         @name("arguments") @optional @map @versionClass(version1.class) MapEntry[] arguments);

   /** Stores the entity's values of the keys of the entries (the callers: the gateway access list). */
   @wsdlName("AdvancedSettings_Set")
   @versionClass(version1.class)
   void set(@name("id") @versionClass(version1.class) EntityId id,
         @name("values") @map @versionClass(version1.class) MapEntry[] values);
}
