package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operation result for Virtual Machine or Virtual disk entities.
 */
@versionClass(version11.class)
@wsdlName("PbmEntityAssociations")
@data
@propertyOrder({ "operation", "entity", "policyAssociations", "fault" })
public interface EntityAssociations extends DynamicData {

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public String getOperation();

   /**
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   public void setOperation(String operation);

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public ServerObjectRef getEntity();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setEntity(ServerObjectRef entity);

   /**
    * List of policy associations associated with the entity.
    * 
    * @version pbm.version.version11
    */
   @list
   @optional
   @versionClass(version11.class)
   public PolicyAssociation[] getPolicyAssociations();

   /**
    * @version pbm.version.version11
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setPolicyAssociations(PolicyAssociation[] policyAssociations);

   /**
    * Failure on the specified entity, if applicable.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public Exception getFault();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault);

   /**
    * Operation name.
    * 
    * @version pbm.version.version11
    */
   @versionClass(version11.class)
   @wsdlName("PbmOperation")
   public enum Operation {
      CREATE,
      REGISTER,
      RECONFIGURE,
      MIGRATE,
      CLONE
   }
}
