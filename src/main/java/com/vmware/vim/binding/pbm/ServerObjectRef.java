package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Reference object to entities from which profiles and associated
 * contents can be queried.
 */
@versionClass(version1.class)
@wsdlName("PbmServerObjectRef")
@data
@propertyOrder({
   "objectType",
   "key",
   "serverUuid"
})
public interface ServerObjectRef extends DynamicData {
                               

   /**
    * Type of objects under consideration. Depending on the type of operation, clients
    * may need to provide different types of objects.
    */
   @versionClass(version1.class)
   String getObjectType();

   /**
    * Type of objects under consideration. Depending on the type of operation, clients
    * may need to provide different types of objects.
    */
   @versionClass(version1.class)
   void setObjectType(String sobjectType);

   /**
    * Identifies a kind of object on which operations take place. This might be a
    * mo-ref-id on vc using which this object can be retrieved. Or, it might be a
    * unique identifier used by PDS itself to correlate against a vc entity.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Identifies a kind of object on which operations take place. This might be a
    * mo-ref-id on vc using which this object can be retrieved. Or, it might be a
    * unique identifier used by PDS itself to correlate against a vc entity.
    */
   @versionClass(version1.class)
   void setKey(String skey);

   /**
    * Server identification for this object;
    */
   @optional
   @versionClass(version1.class)
   String getServerUuid();

   /**
    * Server identification for this object;
    */
   @optional
   @versionClass(version1.class)
   void setServerUuid(String sserverUuid);

   /**
    * @evdatix.description
    * Type of Virtual Volumes on which operation needs to be performed.
    */
   @versionClass(version1.class)
   @wsdlName("PbmVvolType")
   enum VvolType {
      /**
       * Reordering or renaming these constants changes their ordinal() and name() values, and any
       * code that stores or compares them would see the change.
       */
      Config,
      Data,
      Swap
   }

   /**
    * Type of objects. These may include things associated
    * with files or disk.
    */
   @versionClass(version1.class)
   @wsdlName("PbmObjectType")
   enum ObjectType {
      /**
       * getObjectType returns a String, not this enum. Converting it with ObjectType.valueOf
       * throws IllegalArgumentException for any name not listed here, including a name that
       * differs only in case.
       */
      virtualMachine,
      virtualMachineAndDisks,
      virtualDiskId,
      virtualDiskUUID,
      datastore,
      host,
      cluster,
      /**
       * This is an ordinary constant. Nothing here maps an unlisted string to it automatically.
       */
      unknown
   }
}
