package com.vmware.vim.binding.vslm.event;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.v7_0;

/**
 * Details of a disk during FCD migration.
 *
 */
@versionClass(v7_0.class)
@data
@internal
@wsdlName("VslmMigrateEventArgument")
@propertyOrder({
    "id", "sourceDatastoreURL", "destinationDatastoreURL"
})
public interface VslmMigrateEventArgument extends DynamicData {

   /**
    * Get the Vslm object id.
    */
   @versionClass(v7_0.class)
   ID getId();

   /**
    * @see #getId()
    */
   @versionClass(v7_0.class)
   void setId(
      ID value);


   /**
    * Get the URL of the source datastore for the object.
    */
   @versionClass(v7_0.class)
   String getSourceDatastoreURL();

   /**
    * @see #getSourceDatastoreURL()
    */
   @versionClass(v7_0.class)
   void setSourceDatastoreURL(
      String value);


   /**
    * Get the URL of the destination datastore for the object.
    */
   @versionClass(v7_0.class)
   String getDestinationDatastoreURL();

   /**
    * @see #getDestinationDatastoreURL()
    */
   @versionClass(v7_0.class)
   void setDestinationDatastoreURL(
      String value);

}
