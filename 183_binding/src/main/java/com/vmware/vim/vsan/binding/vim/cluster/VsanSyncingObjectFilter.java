/*
 * Data object for filtering resyncing objects by type and status, with numberOfObjects and offset
 * for paging through the list of resynced objects; every field is an optional boxed value, so each
 * may be left null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@data
@versionClass(version10.class)
@propertyOrder(value = {"resyncType", "resyncStatus", "numberOfObjects", "offset"})
@wsdlName("VsanSyncingObjectFilter")
public interface VsanSyncingObjectFilter extends DynamicData {
   // Type and status are plain strings; this interface defines no set of accepted values for them.
   @optional 
   @versionClass(version10.class)
   public String getResyncType();

   @optional 
   @versionClass(version10.class) 
   public void setResyncType(String resyncType);

   @optional 
   @versionClass(version10.class)
   public String getResyncStatus();

   @optional 
   @versionClass(version10.class)
   public void setResyncStatus(String resyncStatus);

   // Declared as a boxed Long rather than a primitive, so it may be null; the property order
   // places it just before offset when serialized.
   @optional 
   @versionClass(version10.class)
   public Long getNumberOfObjects();

   @optional 
   @versionClass(version10.class)
   public void setNumberOfObjects(Long numberOfObjects);

   /**
    * specify the offset in the list of resynced objects.
    */
   @optional 
   @versionClass(version10.class)
   public Long getOffset();
   
   /**
    * specify the offset in the list of resynced objects.
    */
   @optional 
   @versionClass(version10.class)
   public void setOffset(Long offset);
}
