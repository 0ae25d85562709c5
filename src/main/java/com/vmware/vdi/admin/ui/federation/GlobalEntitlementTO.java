package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.impl.vdi.entity.GlobalEntitlementIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;

/**
 * Data transfer object used to expose information about global entitlement.
 */
public class GlobalEntitlementTO {
   /**
    * See {@link GlobalEntitlementId}
    */
   private GlobalEntitlementId entityId;
   /**
    * See {@link GlobalEntitlementBaseTO}
    */
   private GlobalEntitlementBaseTO base;

   /**
    * See {@link GlobalEntitlementDataTO}
    */
   private GlobalEntitlementDataTO data;
   
   /**
    * True if Executable Path + Publisher + Version are defined.
    */
   private boolean executionDataDefined = false;
   /**
    * Executable path.
    */
   private String executablePath;
   /**
    * Publisher of the application.
    */
   private String publisher;
   
   /**
    * Version of the application.
    */
   private String version;

   /**
    * See {@link GlobalEntitlementId#getId()}
    * @return see {@link GlobalEntitlementId#getId()}
    */
   public GlobalEntitlementId getEntityId() {
      return entityId;
   }

   /**
    * See {@link GlobalEntitlementId#getId()}
    * @param entityId GlobalEntitlementId
    */
   public void setEntityId(GlobalEntitlementId entityId) {
      this.entityId = entityId;
   }

   /**
    * See {@link GlobalEntitlementBaseTO}
    * @return base portion of global entitlement
    */
   public GlobalEntitlementBaseTO getBase() {
      // base and data are null until set, so callers reading through them must check for null.
      return base;
   }

   /**
    * See {@link GlobalEntitlementBaseTO}
    * @param base portion of global entitlement
    */
   public void setBase(GlobalEntitlementBaseTO base) {
      this.base = base;
   }

   /**
    * See {@link GlobalEntitlementDataTO}.
    * @return data portion of global entitlement.
    */
   public GlobalEntitlementDataTO getData() {
      return data;
   }

   /**
    * See {@link GlobalEntitlementDataTO}.
    * @param data portion of global entitlement to set.
    */
   public void setData(GlobalEntitlementDataTO data) {
      this.data = data;
   }

   /**
    * Populates the entityId.
    *
    * @param id - the entity id.
    */
   public void populateId(EntityId id) {
      // An id that is already a GlobalEntitlementId is reused as is. Any other EntityId is
      // rewrapped from its id string alone, and a null id throws NullPointerException.
      if (id instanceof GlobalEntitlementId) {
         entityId = (GlobalEntitlementId) id;
      } else {
         entityId = new GlobalEntitlementIdImpl(id.getId());
      }
   }

   /**
    * @return the executablePath
    */
   public String getExecutablePath() {
      // executablePath, publisher and version are plain fields, independent of base and data.
      return executablePath;
   }

   /**
    * @param executablePath the executablePath to set
    */
   public void setExecutablePath(String executablePath) {
      this.executablePath = executablePath;
   }

   /**
    * @return the publisher
    */
   public String getPublisher() {
      return publisher;
   }

   /**
    * @param publisher the publisher to set
    */
   public void setPublisher(String publisher) {
      this.publisher = publisher;
   }

   /**
    * @return the version
    */
   public String getVersion() {
      return version;
   }

   /**
    * @param version the version to set
    */
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * @return the executionDataDefined
    */
   public boolean isExecutionDataDefined() {
      // A stored flag, not a computed one: it starts false and is not updated when executablePath,
      // publisher or version change.
      return executionDataDefined;
   }

   /**
    * @param executionDataDefined true if Executable Path + Publisher + Version are defined,
    * otherwise false
    */
   public void setExecutionDataDefined(boolean executionDataDefined) {
      this.executionDataDefined = executionDataDefined;
   }

}
