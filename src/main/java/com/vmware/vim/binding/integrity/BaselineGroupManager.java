package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.fault.ConflictedBaselines;
import com.vmware.vim.binding.integrity.fault.InvalidObjectName;
import com.vmware.vim.binding.integrity.fault.TooManyBaselinegroups;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The BaselineGroupManager managed object is used to manage VMware
 * infrastructure Update Manager baseline groups.
 */
@managed
@versionClass(version1.class)
@wsdlName("BaselineGroupManager")
public interface BaselineGroupManager extends ManagedObject {
   /**
    * Extends BaselineGroupSpec, so it also carries name, description, targetType and baseline. The
    * propertyOrder lists only the three fields declared here. key is the ID that create() returns
    * and that get(), delete() and the group arrays of the entity calls take. set() receives this
    * whole object and declares NotFound and ConcurrentAccess. When editing, keep key and
    * versionNumber as they were read from get() or the baselinegroup property. lastUpdateTime is
    * optional and may be null.
    */
   @versionClass(version1.class)
   @wsdlName("BaselineGroupManagerBaselineGroupInfo")
   @data
   @propertyOrder({"key", "versionNumber", "lastUpdateTime"})
   public interface BaselineGroupInfo extends BaselineGroupSpec {
      /**
       * Return key.
       * 
       * @return <code>int</code>
       */
      @versionClass(version1.class)
      int getKey();

      /**
       * Set key.
       * 
       * @param key <code>int</code>
       */
      @versionClass(version1.class)
      void setKey(int key);

      /**
       * Return version number.
       * 
       * @return <code>int</code>
       */
      @versionClass(version1.class)
      int getVersionNumber();

      /**
       * Set version number.
       * 
       * @param versionNumber <code>int</code>
       */
      @versionClass(version1.class)
      void setVersionNumber(int versionNumber);

      /**
       * Return last update time.
       * 
       * @return <code>Calendar</code>
       */
      @optional
      @versionClass(version1.class)
      Calendar getLastUpdateTime();

      /**
       * Set last update time.
       * 
       * @param lastUpdateTime <code>Calendar</code>
       */
      @optional
      @versionClass(version1.class)
      void setLastUpdateTime(Calendar lastUpdateTime);
   }

   /**
    * Input to create(). It has no key or version because create() returns the new ID. name and
    * targetType are required. create() and set() declare InvalidObjectName and AlreadyExists for
    * the name. baseline holds BaselineInfo keys and is optional, so it may be null for a group
    * with no baselines. Keys whose baselines cannot be combined raise ConflictedBaselines.
    * TooManyBaselinegroups is declared on create() only, not on set().
    */
   @versionClass(version1.class)
   @wsdlName("BaselineGroupManagerBaselineGroupSpec")
   @data
   @propertyOrder({"name", "description", "targetType", "baseline"})
   public interface BaselineGroupSpec extends DynamicData {
      /**
       * Return name.
       * 
       * @return <code>String</code>
       */
      @versionClass(version1.class)
      String getName();

      /**
       * Set name.
       * 
       * @param name <code>String</code>
       */
      @versionClass(version1.class)
      void setName(String name);

      /**
       * Return description.
       * 
       * @return <code>String</code>
       */
      @optional
      @versionClass(version1.class)
      String getDescription();

      /**
       * Set description.
       * 
       * @param description <code>String</code>
       */
      @optional
      @versionClass(version1.class)
      void setDescription(String description);

      /**
       * Return target type.
       * 
       * @return <code>String</code>
       */
      @versionClass(version1.class)
      String getTargetType();

      /**
       * Set target type (component).
       * 
       * @param targetType <code>String</code>
       */
      @versionClass(version1.class)
      void setTargetType(String targetType);

      /**
       * A list of baseline IDs.
       * 
       * @return <code>int</code>[]
       */
      @map
      @optional
      @versionClass(version1.class)
      int [] getBaseline();

      /**
       * A list of baseline IDs.
       * 
       * @param baseline <code>int</code>[]
       */
      @map
      @optional
      @versionClass(version1.class)
      void setBaseline(int [] baseline);
   }

   /**
    * Element of the queryForEntity result. The entity field names the entity that the listed
    * groups belong to. groupId holds BaselineGroupInfo keys. It is optional, so it may be null
    * when no group is attached. The result array itself is optional as well, so callers must
    * handle a null return as well as an empty one.
    */
   @versionClass(version1.class)
   @wsdlName("BaselineGroupManagerTargetBaselineGroup")
   @data
   @propertyOrder({"entity", "groupId"})
   public interface TargetBaselineGroup extends DynamicData {
      /**
       * The target entity.
       * 
       * @return <code>vim.ManagedEntity</code>
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      ManagedEntity getEntity();

      /**
       * The target entity.
       * 
       * @param entity <code>vim.ManagedEntity</code>
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version1.class)
      void setEntity(ManagedEntity entity);

      /**
       * A list of baseline group IDs.
       * 
       * @return <code>int</code>[]
       */
      @map
      @optional
      @versionClass(version1.class)
      int [] getGroupId();

      /**
       * A list of baseline group IDs.
       * 
       * @param groupId <code>int</code>[]
       */
      @map
      @optional
      @versionClass(version1.class)
      void setGroupId(int [] groupId);
   }

   /**
    * Element of the queryAssignedEntity result, pairing one group key from the group argument with
    * its entities. entity is optional, so a group that is attached nowhere may come back with a
    * null array rather than an empty one. The whole result is optional too and may be null.
    */
   @versionClass(version1.class)
   @wsdlName("BaselineGroupManagerAssignedEntityGroup")
   @data
   @propertyOrder({"group", "entity"})
   public interface AssignedEntityGroup extends DynamicData {
      /**
       * Group related to an entity
       * 
       * @return <code>int</code>
       */
      @versionClass(version1.class)
      int getGroup();

      /**
       * Group related to an entity
       * 
       * @param group <code>int</code>
       */
      @versionClass(version1.class)
      void setGroup(int group);

      /**
       * Entities that are related to this group
       * 
       * @return <code>vim.ManagedEntity</code>[]
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version1.class)
      ManagedEntity[] getEntity();

      /**
       * Entities that are related to this group
       * 
       * @param entity <code>vim.ManagedEntity</code>[]
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version1.class)
      void setEntity(ManagedEntity[] entity);
   }

   /**
    * The list of baseline groups as defined in the VMware infrastructure Update
    * Manager database.
    * 
    * @return <code>BaselineGroupInfo</code>[]
    */
   @readonly
   @name ("baselinegroup")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   public BaselineGroupInfo [] getBaselinegroup();

   /**
    * Creates a baseline group in the VMware infrastructure Update Manager
    * database. Returns the ID of the baseline group that was created.
    * 
    * @param spec <code>BaselineGroupSpec</code>
    * @return <code>int</code>
    * @throws AlreadyExists
    * @throws InvalidObjectName
    * @throws InvalidArgument
    * @throws ConflictedBaselines
    * @throws TooManyBaselinegroups
    */
   @versionClass(version1.class)
   @wsdlName("CreateBaselineGroup")
   @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
   @faults({"AlreadyExists", "InvalidObjectName", "InvalidArgument",
            "ConflictedBaselines", "TooManyBaselinegroups"})
   public int create(@name("spec") @versionClass(version1.class)
   BaselineGroupSpec spec) throws AlreadyExists, InvalidObjectName,
   InvalidArgument, ConflictedBaselines, TooManyBaselinegroups;

   /**
    * Get the baseline group info objects for a list of IDs.
    * 
    * @param id <code>int</code>[]
    * @return <code>BaselineGroupInfo</code>[]
    */
   @versionClass(version1.class)
   @wsdlName("GetBaselineGroupInfo")
   @privilege("System.View")
   @map
   public BaselineGroupInfo [] get(@name("id") @versionClass(version1.class)
   @map
   int [] id);

   /**
    * Updates a baseline group in the VMware infrastructure Update Manager
    * database.
    * 
    * @param info <code>BaselineGroupInfo</code>
    * @throws NotFound
    * @throws ConcurrentAccess
    * @throws InvalidObjectName
    * @throws AlreadyExists
    * @throws InvalidArgument
    * @throws ConflictedBaselines
    */
   @versionClass(version1.class)
   @wsdlName("SetBaselineGroupInfo")
   @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
   @faults({"NotFound", "ConcurrentAccess", "InvalidObjectName",
            "AlreadyExists", "InvalidArgument", "ConflictedBaselines"})
   public void set(@name("info") @versionClass(version1.class)
   BaselineGroupInfo info) throws NotFound, ConcurrentAccess,
   InvalidObjectName, AlreadyExists, InvalidArgument, ConflictedBaselines;

   /**
    * Deletes a baseline group from the VMware infrastructure Update Manager
    * database.
    * 
    * @param id <code>int</code>
    * @throws NotFound
    */
   @versionClass(version1.class)
   @wsdlName("DeleteBaselineGroup")
   @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.ManageBaselines")
   @faults({"NotFound"})
   public void delete(@name("id") @versionClass(version1.class)
   int id) throws NotFound;

   /**
    * Attaches a baseline group to an inventory object.
    * 
    * @param entity <code>vim.ManagedEntity</code>
    * @param group <code>int</code>[]
    * @throws ManagedObjectNotFound
    * @throws NotFound
    */
   @versionClass(version1.class)
   @wsdlName("AssignBaselineGroupToEntity")
   @faults({"ManagedObjectNotFound", "NotFound"})
   public void assignToEntity(@name("entity") @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.AssignBaselines")
   ManagedEntity entity, @name("group") @versionClass(version1.class)
   @map
   int [] group) throws ManagedObjectNotFound, NotFound;

   /**
    * Detaches a baseline group from an inventory object.
    * 
    * @param entity <code>vim.ManagedEntity</code>
    * @param group <code>int</code>[]
    * @throws ManagedObjectNotFound
    */
   @versionClass(version1.class)
   @wsdlName("RemoveBaselineGroupFromEntity")
   @faults({"ManagedObjectNotFound"})
   public void removeFromEntity(@name("entity") @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @privilege("VcIntegrity.Baseline.com.vmware.vcIntegrity.AssignBaselines")
   ManagedEntity entity, @name("group") @versionClass(version1.class)
   @map
   int [] group) throws ManagedObjectNotFound;

   /**
    * Queries for baseline groups attached to a managed entity.
    * 
    * @param entity <code>vim.ManagedEntity</code>
    * @param inheritFromParent <code>boolean</code>
    * @param assignedToChild <code>boolean</code>
    * @return <code>TargetBaselineGroup</code>[]
    * @throws ManagedObjectNotFound
    */
   @versionClass(version1.class)
   @wsdlName("QueryBaselineGroupForEntity")
   @list
   @faults("ManagedObjectNotFound")
   @optional
   public TargetBaselineGroup[] queryForEntity(@name("entity")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @privilege("System.Read")
   ManagedEntity entity, @name("inheritFromParent")
   @versionClass(version1.class)
   boolean inheritFromParent, @name("assignedToChild")
   @versionClass(version1.class)
   boolean assignedToChild) throws ManagedObjectNotFound;

   /**
    * Queries for all entities that are attached to a baseline group.
    * 
    * @param group <code>int</code>[]
    * @return <code>AssignedEntityGroup</code>[]
    */
   @versionClass(version1.class)
   @wsdlName("QueryAssignedEntityForBaselineGroup")
   @privilege("System.View")
   @list
   @optional
   public AssignedEntityGroup[] queryAssignedEntity(@name("group")
   @versionClass(version1.class)
   @map
   int [] group);


}
