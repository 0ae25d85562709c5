/*
 * Describes the sync state of one datastore as a data object mapped to the WSDL type named on the
 * interface. It holds the datastore URL, two vClock counters, and an optional last sync time,
 * retry count and error. VStorageObjectManager returns it from queryGlobalCatalogSyncStatus, as an
 * array, and from queryGlobalCatalogSyncStatusForDatastore.
 */
package com.vmware.vim.binding.vslm.vso;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslm.version.version14;

import java.util.Calendar;

@wsdlName("VslmDatastoreSyncStatus")
@versionClass(version14.class)
@data
@propertyOrder({
    "datastoreURL",
    "objectVClock",
    "syncVClock",
    "syncTime",
    "numberOfRetries",
    "error",
})
public interface DatastoreSyncStatus extends DynamicData {


   @versionClass(version14.class)
   String getDatastoreURL();

   @versionClass(version14.class)
   void setDatastoreURL(String datastoreURL);


   // A primitive long, so unlike the optional boxed properties below it can never be null.
   @versionClass(version14.class)
   long getObjectVClock();

   @versionClass(version14.class)
   void setObjectVClock(long objectVClock);


   /*
    * Latest sync'ed vClock for Datastore.
    */
   @versionClass(version14.class)
   long getSyncVClock();

   @versionClass(version14.class)
   void setSyncVClock(long syncVClock);


   @optional
   @versionClass(version14.class)
   Calendar getSyncTime();

   @optional
   @versionClass(version14.class)
   void setSyncTime(Calendar syncTime);


   // A boxed Integer marked optional, so null is an allowed value.
   @optional
   @versionClass(version14.class)
   Integer getNumberOfRetries();

   @optional
   @versionClass(version14.class)
   void setNumberOfRetries(Integer retries);


   // Optional, so null is allowed.
   @optional
   @versionClass(version14.class)
   Exception getError();

   @optional
   @versionClass(version14.class)
   void setError(Exception error);
}
