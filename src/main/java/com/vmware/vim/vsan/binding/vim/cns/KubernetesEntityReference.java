package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Represents an entity in the container orchestrator.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsKubernetesEntityReference")
@data
@propertyOrder({ "entityType", "entityName", "namespace", "clusterId", })
public interface KubernetesEntityReference extends DynamicData
{
   /**
    * Type of the entity. One of PERSISTENTVOLUME, PERSISTENTVOLUMECLAIM,
    * POD etc.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public String getEntityType();

   /**
    * Type of the entity. One of PERSISTENTVOLUME, PERSISTENTVOLUMECLAIM,
    * POD etc.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setEntityType(final String _val);

   /**
    * Name of the entity.
    * @return Value of the field.
    */
   @versionClass(version12.class)
   public String getEntityName();

   /**
    * Name of the entity.
    * @param _val New value of the field.
    */
   @versionClass(version12.class)
   public void setEntityName(final String _val);

   /**
    * Namespace of the entity. Incase of non-namespace scoped entity, this
    * field is not required.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public String getNamespace();

   /**
    * Namespace of the entity. Incase of non-namespace scoped entity, this
    * field is not required.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setNamespace(final String _val);

   /**
    * ID of the Kubernetes cluster to which this entity belongs.
    * @return Value of the field.
    */
   @optional
   @versionClass(version12.class)
   public String getClusterId();

   /**
    * ID of the Kubernetes cluster to which this entity belongs.
    * @param _val New value of the field.
    */
   @optional
   @versionClass(version12.class)
   public void setClusterId(final String _val);
}
