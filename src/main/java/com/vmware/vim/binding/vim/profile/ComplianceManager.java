package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ComplianceManager provides compliance services to check if the configuration
 * information of a host meets a profile's policies.
 * 
 */
 
@fullyQualifiedEvdatixName("vim.profile.ComplianceManager")
@managed
@versionClass(version5.class)
@wsdlName("ProfileComplianceManager")
public interface ComplianceManager extends ManagedObject{
   
   /**
   * Initiate compliance checking for the given entities and profiles.
   * @param profile A reference to a profile or a list of {@link
   *         vim.profile.Profile}. If null or empty, all profiles associated
   *         with the entity are used.
   * @param entity A reference to a host, cluster, or folder of hosts and
   *         clusters. If null or empty, the entities that the given profiles
   *         are applied to are used.
   * @return A reference to a task that can be queried asynchronously for
   *         progress.
   */
   @versionClass(version5.class)
   @wsdlName("CheckCompliance_Task")
   @privilege("System.View")
   @task
   @list
   public void checkCompliance(
      @name("profile") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] profile,
      @name("entity") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );
   
   /**
    * Synchronous form of the call above. It returns a reference to the Task right away, and the
    * check continues inside that task. Null or empty arrays mean "all profiles" or "all applied
    * entities", as described above.
    */
   @wsdlName("CheckCompliance_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference checkCompliance(
      ManagedObjectReference[] profile,
      ManagedObjectReference[] entity
   );
   
   /**
   * Retrieve information as to whether a profile is in compliance with its
   * configuration on a host.
   * @param profile A reference to a profile or a list of {@link
   *         vim.profile.Profile}. If null or empty, all profiles associated
   *         with the entity are used.
   * @param entity A reference to a host, cluster, or folder of hosts and
   *         clusters. If null or empty, the entities that the given profile is
   *         applied to are used.
   * @return An array of compliance results.
   */
   @versionClass(version5.class)
   @wsdlName("QueryComplianceStatus")
   @privilege("System.View")
   @list
   public void queryComplianceStatus(
      @name("profile") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] profile,
      @name("entity") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
      @optional @list Future<ComplianceResult[]> result
   );
   
   /**
    * The result is optional, so callers must handle null as well as an empty array.
    */
   @wsdlName("QueryComplianceStatus")
   @optional
   public ComplianceResult[] queryComplianceStatus(
      ManagedObjectReference[] profile,
      ManagedObjectReference[] entity
   );
   
   /**
   * Returns all entities whose {@link vim.profile.ComplianceResult#status}
   * matches the given status.
   * @param complianceStatus Compliance status to filter the results. See {@link
   *         vim.profile.ComplianceResult#status} for possible status values.
   * @param entities List of managed entities to filter the results.
   * @return An array of {@link
   *         com.vmware.vim.binding.vim.profile.ComplianceManager.EntityAndComplianceStatus}
   *         corresponding to each entity and their compliance status
   */
   @versionClass(version11.class)
   @wsdlName("QueryEntitiesByComplianceStatus")
   @privilege("System.View")
   @internal
   @list
   public void queryEntitiesByComplianceStatus(
      @name("complianceStatus") @versionClass(version11.class) @optional String complianceStatus,
      @name("entities") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      @optional @list Future<EntityAndComplianceStatus[]> result
   );
   
   /**
    * Both arguments are optional. A null complianceStatus or null entities narrows nothing on the
    * client side.
    */
   @wsdlName("QueryEntitiesByComplianceStatus")
   @optional
   public EntityAndComplianceStatus[] queryEntitiesByComplianceStatus(
      String complianceStatus,
      ManagedObjectReference[] entities
   );
   
   /**
   * Clear compliance data of a profile or entity.
   * @param profile A reference to a profile or a list of {@link
   *         vim.profile.Profile}. If null or empty, all profiles associated
   *         with the entity are used.
   * @param entity A reference to a host, cluster, or folder of hosts and
   *         clusters. If null or empty, the entities that the given profile is
   *         applied to are used.
   */
   @versionClass(version5.class)
   @wsdlName("ClearComplianceStatus")
   @privilege("Profile.Clear")
   public void clearComplianceStatus(
      @name("profile") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] profile,
      @name("entity") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entity,
      Future<Void> task
   );
   
   /**
    * Synchronous form with no return value. Failure can only surface as an exception.
    */
   @wsdlName("ClearComplianceStatus")
   public void clearComplianceStatus(
      ManagedObjectReference[] profile,
      ManagedObjectReference[] entity
   );
   
   /**
   * Gets the metadata for an expression type or policy option type.
   * @param expressionName expression name
   * @param profile host profile
   * @return An array of expression metadata objects.
   */
   @versionClass(version5.class)
   @wsdlName("QueryExpressionMetadata")
   @privilege("System.View")
   @list
   public void queryExpressionMetadata(
      @name("expressionName") @versionClass(version5.class) @optional @map String[] expressionName,
      @name("profile") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
      @optional @list Future<ExpressionMetadata[]> result
   );
   
   /**
    * The profile argument has a later version class than the method, so it is absent for peers at
    * the method's first version. Null means no profile is given.
    */
   @wsdlName("QueryExpressionMetadata")
   @optional
   public ExpressionMetadata[] queryExpressionMetadata(
      String[] expressionName,
      ManagedObjectReference profile
   );
   
   
   /**
   * EntityAndComplianceStatus represents tuple of entity and its compliance
   * status
   * 
   */
   @internal
   @versionClass(version11.class)
   @wsdlName("EntityAndComplianceStatus")
   @data
   @propertyOrder({ "entity", "complianceStatus" })
   public static class EntityAndComplianceStatus extends DynamicDataImpl {
      // Fixed serial version for this nested data type.
      private static final long serialVersionUID = 1L;
      
      /**
      * Managed entity which has a compliance status
      */
      public ManagedObjectReference entity;
      /**
      * Compliance status of the entity.
      * 
      * See {@link vim.profile.ComplianceResult#status} for valid values.
      */
      public String complianceStatus;
      
      // Leaves entity and complianceStatus null.
      public EntityAndComplianceStatus() {
      }
      
      // The entity reference is stored as given; no check is made that it refers to a
      // ManagedEntity.
      public EntityAndComplianceStatus(
         ManagedObjectReference entity,
         String complianceStatus
      ) {

         this.entity = entity;
         this.complianceStatus = complianceStatus;
      }
      
      // The managedObjectType annotation marks this reference as pointing to a ManagedEntity.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      public ManagedObjectReference getEntity() {
         return this.entity;
      }
      
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      public void setEntity(ManagedObjectReference entity) {
         this.entity=entity;
      }
      
      @versionClass(version11.class)
      public String getComplianceStatus() {
         return this.complianceStatus;
      }
      
      @versionClass(version11.class)
      public void setComplianceStatus(String complianceStatus) {
         this.complianceStatus=complianceStatus;
      }
      
      @Override
      public String toString() {
         // The capacity is only a starting size; the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.profile.EntityAndComplianceStatus) {\n");

         objString.append("   "); 
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   "); 
         objString.append("dynamicProperty = ");
         // Null dynamic properties print as "null"; otherwise each one is listed with a comma
         // after all but the last.
         if (getDynamicProperty() == null) objString.append("null");
         else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if(i < getDynamicProperty().length-1) objString.append(",");
              objString.append("\n");
           }
           objString.append("   "); 
           objString.append("]");
         }
         objString.append(",\n");
         objString.append("   "); 
         objString.append("entity = ");
         // A null entity prints as "null" rather than through indent.
         if (getEntity() == null) objString.append("null");
         else {
           // Indented as a single value, not as a list element.
           objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   "); 
         objString.append("complianceStatus = ");
         // The status string is printed as stored, and prints as "null" when unset.
         objString.append(getComplianceStatus());
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
      
   }
   
}
