/*
 * Carries per-host DRS statistics as three properties: a reference to a HostSystem, an opaque
 * Binary stats payload, and an optional Boolean flag. Each property is reached through a getter
 * and setter pair and tagged with the version class that introduced it.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version8;

@wsdlName("VsanHostDrsStats")
@versionClass(version8.class)
@data
@propertyOrder(value = { "host", "stats", "readLocalityPresented" })
public interface DrsStats extends DynamicData {

   // Required at version8, and the @managedObjectType tag names HostSystem as the referenced
   // object type.
   @versionClass(version8.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public ManagedObjectReference getHost();

   /**
    * @param host the host to set
    */
   @versionClass(version8.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public void setHost(ManagedObjectReference host);

   // The stats are carried as one Binary value, and no inner structure is declared here.
   @versionClass(version8.class)
   public Binary getStats();

   /**
    * @param stats the stats to set
    */
   @versionClass(version8.class)
   public void setStats(Binary stats);

   // Added at version16 and optional, and listed once in the property order beside the get-form.
   // As a boxed Boolean it may return null, so unboxing it without a check throws
   // NullPointerException.
   @versionClass(version16.class)
   @optional
   @Deprecated
   public Boolean isReadLocalityPresented();

   /**
    * @return the readLocalityPresented flag
    */
   @versionClass(version16.class)
   @optional
   public Boolean getReadLocalityPresented();

   /**
    * @param readLocalityPresented the readLocalityPresented flag to set
    */
   @versionClass(version16.class)
   @optional
   public void setReadLocalityPresented(Boolean readLocalityPresented);
}
