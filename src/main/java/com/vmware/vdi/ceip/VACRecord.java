package com.vmware.vdi.ceip;

/**
 * Helper class that enables VAC records
 * to be defined consistently within the product.
 */
public class VACRecord extends MapRecord {

   /**
    * The component is always CORE_COMPONENT, and the time and cluster GUID are set at
    * construction.
    */
   public VACRecord(String entityType, String entityId, String dataType) {
      super(IRecord.CORE_COMPONENT, entityType, entityId, dataType);
   }

}
