package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Contains information about group
 */
@versionClass(version6.class)
@wsdlName("ClusterGroupInfo")
@data
@propertyOrder({ "name", "userCreated" })
public interface GroupInfo extends DynamicData {

   /**
    * The name of this group.
    */
   @versionClass(version6.class)
   public String getName();

   /**
    * The name of this group.
    */
   @versionClass(version6.class)
   public void setName(String name);

   /**
    * Whether this is a user-created group or not.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   public java.lang.Boolean isUserCreated();

   /**
    * Whether this is a user-created group or not.
    */
   @optional
   @versionClass(version7.class)
   public java.lang.Boolean getUserCreated();

   /**
    * Whether this is a user-created group or not.
    */
   @optional
   @versionClass(version7.class)
   public void setUserCreated(java.lang.Boolean userCreated);
}
