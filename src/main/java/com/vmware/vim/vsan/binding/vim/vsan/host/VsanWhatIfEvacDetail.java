package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Represents detailed result of what if evacuating single disk
 **/
@versionClass(version3.class)
@wsdlName("VsanWhatIfEvacDetail")
@data
@propertyOrder({ "success", "bytesToSync", "inaccessibleObjects",
                 "incompliantObjects", "extraSpaceNeeded",
                 "failedDueToInaccessibleObjects" })
public interface VsanWhatIfEvacDetail extends DynamicData {
   /**
    * Indicates if whatif evacuating succeeded
    **/
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean
   isSuccess();

   /**
    * Indicates if whatif evacuating succeeded
    **/
   @optional
   @versionClass(version3.class)
   Boolean
   getSuccess();

   /**
    * Indicates if whatif evacuating succeeded
    **/
   @optional
   @versionClass(version3.class)
   void
   setSuccess(Boolean success);

   /**
    * Amount of bytes to be synced
    **/
   @optional
   @versionClass(version3.class)
   Long
   getBytesToSync();

   /**
    * Amount of bytes to be synced
    **/
   @optional
   @versionClass(version3.class)
   void
   setBytesToSync(Long bytesToSync);

   /**
    * Inaccessible objects that would be disrupted if evacuation succeeded
    **/
   @map
   @optional
   @versionClass(version3.class)
   String[]
   getInaccessibleObjects();

   /**
    * Inaccessible objects that would be disrupted if evacuation succeeded
    **/
   @map
   @optional
   @versionClass(version3.class)
   void
   setInaccessibleObjects(String[] inaccessibleObjects);

   /**
    * Incompliant objects that still not be compliant with their storage
    * policies even if evacuate succeeded
    **/
   @map
   @optional
   @versionClass(version3.class)
   String[]
   getIncompliantObjects();

   /**
    * Incompliant objects that still not be compliant with their storage
    * policies even if evacuate succeeded
    **/
   @map
   @optional
   @versionClass(version3.class)
   void
   setIncompliantObjects(String[] incompliantObjects);

   /**
    * Extra space needed of evacuating all the components from the selected disk
    **/
   @optional
   @versionClass(version3.class)
   Long
   getExtraSpaceNeeded();

   /**
    * Extra space needed of evacuating all the components from the selected disk
    **/
   @optional
   @versionClass(version3.class)
   void
   setExtraSpaceNeeded(Long extraSpaceNeeded);

   /**
    * Indicates if the evacuation won't proceed because some objects are
    * inaccessible.
    **/
   @optional
   @versionClass(version3.class)
   @Deprecated
   Boolean
   isFailedDueToInaccessibleObjects();

   /**
    * Indicates if the evacuation won't proceed because some objects are
    * inaccessible.
    **/
   @optional
   @versionClass(version3.class)
   Boolean
   getFailedDueToInaccessibleObjects();

   /**
    * Indicates if the evacuation won't proceed because some objects are
    * inaccessible.
    **/
   @optional
   @versionClass(version3.class)
   void
   setFailedDueToInaccessibleObjects(Boolean failedDueToInaccessibleObjects);
}
