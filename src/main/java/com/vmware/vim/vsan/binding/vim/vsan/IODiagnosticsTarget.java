package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Target entity of IO diagnostics.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTarget")
@data
@propertyOrder({"type", "entityId", "objUuids"})
public interface IODiagnosticsTarget extends DynamicData {

   /**
    * Type of the target entity.
    * @return type
    */
   @versionClass(version18.class)
   public String getType();

   /**
    * Type of the target entity.
    * @param type
    */
   @versionClass(version18.class)
   public void setType(final String type);

   /**
    * Entity Id of the target.
    * @return entityId
    */
   @versionClass(version18.class)
   public String getEntityId();

   /**
    * Entity Id of the target.
    * @param entityId
    */
   @versionClass(version18.class)
   public void setEntityId(final String entityId);

   /**
    * Mapping from entity Id to its sub-entities.Map key stands for the
    * collected object Ids to be enabled/disabled for example.The collected object
    * Ids is of UUID type. Map value stands for the VMDK uuids of the VM on which the
    * diagnostics needed to be collected.
    * @return objUuids
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getObjUuids();

   /**
    * Mapping from entity Id to its sub-entities.Map key stands for the
    * collected object Ids to be enabled/disabled for example.The collected object
    * Ids is of UUID type. Map value stands for the VMDK uuids of the VM on which the
    * diagnostics needed to be collected.
    * @param objUuids
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setObjUuids(final String[] objUuids);

}
