/*
 * Groups four serializable data beans used with baseline groups as static nested classes of an
 * otherwise empty holder. BaselineGroupSpecImpl carries a name, a description, a target type and
 * an int array of baseline keys, and BaselineGroupInfoImpl extends it with a key, a version number
 * and a last-update time. TargetBaselineGroupImpl and AssignedEntityGroupImpl link managed
 * entities with group ids. Their entity fields are transient, so custom writeObject and readObject
 * methods send each entity as its managed object reference and, when the input stream is a
 * MoRefResolver, resolve those references back into entities.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineGroupManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public
class BaselineGroupManager_Impl
{

   public static
   class BaselineGroupSpecImpl
      extends DynamicDataImpl
      implements BaselineGroupManager.BaselineGroupSpec {
      private static final long serialVersionUID = 1L;

      private String name;

      private String description;

      private String targetType;

      /**
       * Baseline keys as ints, stored and returned as the same array reference with no copy or
       * check.
       */
      private int[] baseline;

      public BaselineGroupSpecImpl() {
      }

      /**
       * Stores all four arguments as given; no field is validated, so any of them may be null.
       */
      public BaselineGroupSpecImpl(String name, String description, String targetType, int[] baseline) {
         this.name = name;
         this.description = description;
         this.targetType = targetType;
         this.baseline = baseline;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getTargetType() {
         return targetType;
      }

      public void setTargetType(String targetType) {
         this.targetType = targetType;
      }

      public int[] getBaseline() {
         return baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }

      @Override
      public String toString() {
         // Lists name, description, targetType and baseline, then the superclass text; baseline is
         // appended as an array object, so the output shows its type and hash, not the keys.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineGroupManager_Impl.BaselineGroupSpecImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(description);
         objString.append(",\n");
         objString.append("targetType = ");
         objString.append(targetType);
         objString.append(",\n");
         objString.append("baseline = ");
         objString.append(baseline);
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class BaselineGroupInfoImpl
      extends BaselineGroupSpecImpl
      implements BaselineGroupManager.BaselineGroupInfo {
      private static final long serialVersionUID = 1L;

      private int key;

      private int versionNumber;

      private Calendar lastUpdateTime;

      public BaselineGroupInfoImpl() {
      }

      public BaselineGroupInfoImpl(String name, String description, String targetType, int[] baseline, int key, int versionNumber, Calendar lastUpdateTime) {
         // Passes the four spec fields to the BaselineGroupSpecImpl constructor before setting
         // key, versionNumber and lastUpdateTime, since Java requires the super call to come
         // first.
         super(name,description,targetType,baseline);
         this.key = key;
         this.versionNumber = versionNumber;
         this.lastUpdateTime = lastUpdateTime;
      }

      public int getKey() {
         return key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public int getVersionNumber() {
         return versionNumber;
      }

      public void setVersionNumber(int versionNumber) {
         this.versionNumber = versionNumber;
      }

      public Calendar getLastUpdateTime() {
         return lastUpdateTime;
      }

      public void setLastUpdateTime(Calendar lastUpdateTime) {
         this.lastUpdateTime = lastUpdateTime;
      }

      @Override
      public String toString() {
         // Prints only this class's three fields, then the spec's toString after "inherited from",
         // so the spec fields and the DynamicDataImpl text follow, nested in turn.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineGroupManager_Impl.BaselineGroupInfoImpl");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("versionNumber = ");
         objString.append(versionNumber);
         objString.append(",\n");
         objString.append("lastUpdateTime = ");
         objString.append(lastUpdateTime);
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static
   class TargetBaselineGroupImpl
      extends DynamicDataImpl
      implements BaselineGroupManager.TargetBaselineGroup {
      private static final long serialVersionUID = 1L;

      /**
       * Transient, so default serialization skips the entity object itself; writeObject sends its
       * reference in its place.
       */
      private transient ManagedEntity entity;

      private int[] groupId;

      public TargetBaselineGroupImpl() {
      }

      public TargetBaselineGroupImpl(ManagedEntity entity, int[] groupId) {
         this.entity = entity;
         this.groupId = groupId;
      }

      public ManagedEntity getEntity() {
         return entity;
      }

      public void setEntity(ManagedEntity entity) {
         this.entity = entity;
      }

      public int[] getGroupId() {
         return groupId;
      }

      public void setGroupId(int[] groupId) {
         this.groupId = groupId;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineGroupManager_Impl.TargetBaselineGroupImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // The entity is shown as its class name and hex hash code rather than through its own
         // toString, and a null entity prints as the word null.
         if (entity == null) {
            objString.append("null");
         } else {
            objString.append(entity.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("groupId = ");
         objString.append(groupId);
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /**
       * Writes the non-transient fields first, then one extra object: the entity's reference from
       * _getRef(), or null when there is no entity. readObject reads in this same order.
       */
      private void writeObject(ObjectOutputStream s) throws IOException {
         s.defaultWriteObject();
         s.writeObject((entity == null)?null:entity._getRef());
      }

      /**
       * Reads the default fields in the order writeObject wrote them. Only when the stream also
       * implements MoRefResolver is the extra reference read and resolved back into a
       * ManagedEntity; with any other stream, entity stays null after deserialization.
       */
      private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
         s.defaultReadObject();
         if (s instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference)s.readObject();
            // A null reference, written for a missing entity, restores a null entity without
            // calling resolve.
            if (moRef == null) {
               this.entity = null;
            } else {
               this.entity = (ManagedEntity)((MoRefResolver)s).resolve(moRef);
            }
         }
      }
   }

   public static
   class AssignedEntityGroupImpl
      extends DynamicDataImpl
      implements BaselineGroupManager.AssignedEntityGroup {
      private static final long serialVersionUID = 1L;

      private int group;

      /**
       * Transient like the single-entity case; writeObject converts the array to references one
       * element at a time.
       */
      private transient ManagedEntity[] entity;

      public AssignedEntityGroupImpl() {
      }

      public AssignedEntityGroupImpl(int group, ManagedEntity[] entity) {
         this.group = group;
         this.entity = entity;
      }

      public int getGroup() {
         return group;
      }

      public void setGroup(int group) {
         this.group = group;
      }

      public ManagedEntity[] getEntity() {
         return entity;
      }

      public void setEntity(ManagedEntity[] entity) {
         this.entity = entity;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineGroupManager_Impl.AssignedEntityGroupImpl");
         objString.append(":\n");
         objString.append("group = ");
         objString.append(group);
         objString.append(",\n");
         objString.append("entity = ");
         // The entity array is appended as an object, giving its type and hash rather than each
         // entity.
         objString.append(entity);
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /**
       * After the default fields, writes either null for a missing array or a
       * ManagedObjectReference array of the same length. For example, the entity array {a, null,
       * b} is written as {ref(a), null, ref(b)}, keeping null slots in place.
       */
      private void writeObject(ObjectOutputStream s) throws IOException {
         s.defaultWriteObject();
         ManagedObjectReference[] moRefs = null;
         if (this.entity == null) {
            s.writeObject(null);
         } else {
            moRefs = new ManagedObjectReference[this.entity.length];
            for (int i = 0; i < this.entity.length; i++) {
               moRefs[i] = (this.entity[i] == null)?null:this.entity[i]._getRef();
            }
            s.writeObject(moRefs);
         }
      }

      /**
       * Mirrors writeObject: default fields first, then, only for a MoRefResolver stream, the
       * reference array, which is turned back into a ManagedEntity array of the same length with
       * null slots kept null. A null array leaves entity unset, so it stays null.
       */
      private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
         s.defaultReadObject();
         if (s instanceof MoRefResolver) {
            ManagedObjectReference[] moRefs = null;
            moRefs = (ManagedObjectReference[])s.readObject();
            if (moRefs != null) {
               this.entity = new ManagedEntity[moRefs.length];
               for (int i = 0; i < moRefs.length; i++) {
                  if (moRefs[i] == null) {
                     this.entity[i] = null;
                  } else {
                     this.entity[i] = (ManagedEntity)((MoRefResolver)s).resolve(moRefs[i]);
                  }
               }
            }
         }
      }
   }

}
