package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The VsanObjIdentityQuerySpec data object is query spec to support query based
 * on Vsan object health and datastore type when query ObjIdentity
 * 
 */
@versionClass(version19.class)
@wsdlName("VsanObjIdentityQuerySpec")
@data
@propertyOrder({ "objectHealthVersion", "datastoreType" })
public interface VsanObjIdentityQuerySpec extends DynamicData {

   /**
    * The host role in vSAN cluster. Should be one of "MASTER", "BACKUP",
    * "AGENT". Default to "MASTER" if not set. "MASTER" will return
    * object health data with best freshness.
    * "BACKUP" will return object health data with fairly good freshness, it is
    *    also on par with "MASTER" in most of customer's enviornment.
    * "AGENT" will return object health data with least freshness, it is not
    *    recommended to use "AGENT". Only for backward compatibility.
    *
    * @return the field's value
    */
   @optional
   @versionClass(version19.class)
   String getObjectHealthVersion();

   /**
    * 
    * @param objectHealthVersion the field's value to set
    */
   @optional
   @versionClass(version19.class)
   void setObjectHealthVersion(String objectHealthVersion);

   /**
    * The vSAN datastore type to query for.
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version19.class)
   String getDatastoreType();

   /**
    * 
    * @param datastoreType the field's value to set
    */
   @optional
   @versionClass(version19.class)
   void setDatastoreType(String datastoreType);

}
