/*
 * Holds the data objects that carry BaselineManager request and result values, one nested static
 * class per shape, each extending DynamicDataImpl and keeping its fields only through constructors
 * and plain setters. Every nested class builds a multi-line toString of its own fields and then
 * appends the superclass string. Classes with a ManagedEntity field mark it transient and
 * serialize it by hand. writeObject first writes the default fields and then writes the entity's
 * managed object reference. readObject reads in the same order and turns the reference back into
 * an entity only when the input stream is a MoRefResolver.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineManager;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <pre>
 * Holder for the data object implementations used by the BaselineManager API.
 * </pre>
**/
public
class BaselineManager_Impl {

   /**
    * <pre>
    * Search parameters for baseline queries.
    * </pre>
   **/
   public static class BaselinesSearchSpecImpl
         extends DynamicDataImpl
         implements BaselineManager.BaselinesSearchSpec {

      /**
       * Fixed at 1 so that serialized forms stay compatible, because Java compares this value on
       * read. Changing it makes streams written with the old value fail with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;


      /**
       * All three flags are Boolean wrappers, so null is a third state meaning the flag was never
       * set, separate from true and false. The no-argument constructor leaves all three null.
       */
      private Boolean inheritFromParent;

      private Boolean includeChild;

      private Boolean includeBaselineGroup;

      public BaselinesSearchSpecImpl() {
      }

      /**
       * Stores each argument as given, with no validation. Any of the three may be null.
       */
      public BaselinesSearchSpecImpl(final Boolean inheritFromParent, final Boolean includeChild, final Boolean includeBaselineGroup) {
         this.inheritFromParent = inheritFromParent;
         this.includeChild = includeChild;
         this.includeBaselineGroup = includeBaselineGroup;
      }

      /**
       * 
       * @see #getInheritFromParent
      **/
      public Boolean isInheritFromParent() {
         // Returns the same field as the matching get method, so both accessors agree and both can
         // return null.
         return this.inheritFromParent;
      }

      /**
       * <pre>
       * Whether to inherit from the parent.
       * </pre>
       *
      **/
      public Boolean getInheritFromParent() {
         return this.inheritFromParent;
      }


      /**
       * 
       * @see #getInheritFromParent
       *
      **/
      public void setInheritFromParent(final Boolean inheritFromParent) {
         this.inheritFromParent = inheritFromParent;
      }

      /**
       * 
       * @see #getIncludeChild
      **/
      public Boolean isIncludeChild() {
         return this.includeChild;
      }

      /**
       * <pre>
       * Whether baseline children are included.
       * </pre>
       *
      **/
      public Boolean getIncludeChild() {
         return this.includeChild;
      }


      /**
       * 
       * @see #getIncludeChild
       *
      **/
      public void setIncludeChild(final Boolean includeChild) {
         this.includeChild = includeChild;
      }

      /**
       * 
       * @see #getIncludeBaselineGroup
      **/
      public Boolean isIncludeBaselineGroup() {
         // Same pattern as the other two flags: the is and get forms read one field, and the
         // setter below replaces it.
         return this.includeBaselineGroup;
      }

      /**
       * <pre>
       * Whether baseline group children are included.
       * </pre>
       *
      **/
      public Boolean getIncludeBaselineGroup() {
         return this.includeBaselineGroup;
      }


      /**
       * 
       * @see #getIncludeBaselineGroup
       *
      **/
      public void setIncludeBaselineGroup(final Boolean includeBaselineGroup) {
         this.includeBaselineGroup = includeBaselineGroup;
      }

      public String toString() {
         // The capacity of 120 is only an initial size hint. The builder grows if the field values
         // are longer.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.BaselinesSearchSpecImpl");
         objString.append(":\n");
            objString.append("inheritFromParent");
            objString.append(" = ");
            // A null Boolean is appended as the text "null", so an unset flag prints as
            // "inheritFromParent = null" rather than false.
            objString.append(inheritFromParent);
            objString.append(",\n");
            objString.append("includeChild");
            objString.append(" = ");
            objString.append(includeChild);
            objString.append(",\n");
            objString.append("includeBaselineGroup");
            objString.append(" = ");
            objString.append(includeBaselineGroup);
            objString.append("\n");


         // The superclass string comes last, after a line that contains only this class's own
         // fields.
         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }


   /**
    * 
    * Contains an association between an entity and a list of baselines.
   **/
   public static class TargetBaselineGroupImpl
         extends DynamicDataImpl
         implements BaselineManager.TargetBaselineGroup {

      private static final long serialVersionUID = 1L;


      /**
       * Transient, so default serialization skips the entity object itself. writeObject and
       * readObject carry it across as a managed object reference instead.
       */
      private transient ManagedEntity entity;

      /**
       * The setter and constructor keep the caller's array itself rather than a copy. Later
       * changes to that array by the caller show through getBaselineId.
       */
      private int[] baselineId;

      public TargetBaselineGroupImpl() {
      }

      public TargetBaselineGroupImpl(final ManagedEntity entity, final int[] baselineId) {
         this.entity = entity;
         this.baselineId = baselineId;
      }

      /**
       * 
       * @see #setEntity
      **/
      public ManagedEntity getEntity() {
         return this.entity;
      }


      /**
       * 
       * @see #getEntity
       *
      **/
      public void setEntity(final ManagedEntity entity) {
         this.entity = entity;
      }

      /**
       * 
       * @see #setBaselineId
      **/
      public int[] getBaselineId() {
         return this.baselineId;
      }


      /**
       * 
       * @see #getBaselineId
       *
      **/
      public void setBaselineId(final int[] baselineId) {
         this.baselineId = baselineId;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.TargetBaselineGroupImpl");
         objString.append(":\n");
            objString.append("entity");
            objString.append(" = ");
               // A non-null entity is printed as its class name, "@" and its hash code in hex, for
               // example "SomeEntity@1b6d3586". The entity's own toString is not called.
               if (entity == null) {
                  objString.append("null");
               } else {
                  objString.append(entity.getClass().getName());
                  objString.append("@");
                  objString.append(Integer.toHexString(entity.hashCode()));
               }
            objString.append(",\n");
            objString.append("baselineId");
            objString.append(" = ");
            // An int[] goes through StringBuilder.append(Object), so this prints the array's
            // identity string, such as "[I@7852e922", not the IDs it holds.
            objString.append(baselineId);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient entity as its managed object reference.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         // Writes the non-transient fields, here baselineId, first. readObject reads them back
         // with defaultReadObject before it reads the extra reference, so the two methods must
         // keep this order.
         stream.defaultWriteObject();

         // A null entity is written as a null object, which readObject turns back into a null
         // entity. Otherwise the entity's _getRef result is written in its place.
         stream.writeObject(this.entity == null ? null : this.entity._getRef());
      }

      /**
       * 
       * Reads the entity reference and resolves it when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         // Must come first so that the stream position matches writeObject, where the default
         // fields precede the reference.
         stream.defaultReadObject();


         // Only a resolving stream reads and resolves the reference. For any other
         // ObjectInputStream, entity keeps the null that transient fields get on deserialization.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;

            // The cast fails with ClassCastException if the next object in the stream is not a
            // ManagedObjectReference.
            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.entity = null;
            } else {
               // The resolver returns a general object that is cast to ManagedEntity. A resolved
               // object of any other type raises ClassCastException here.
               this.entity = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
             }
         }
      }

   }


   /**
    * 
    * An object wrapper for an entity group.
   **/
   public static class AssignedEntityGroupImpl
         extends DynamicDataImpl
         implements BaselineManager.AssignedEntityGroup {

      private static final long serialVersionUID = 1L;


      /**
       * A primitive int, so an object built with the no-argument constructor reports baseline 0
       * until setBaseline is called.
       */
      private int baseline;

      /**
       * A transient array of entities that is serialized as a parallel array of references by the
       * custom methods below.
       */
      private transient ManagedEntity[] entity;

      public AssignedEntityGroupImpl() {
      }

      public AssignedEntityGroupImpl(final int baseline, final ManagedEntity[] entity) {
         this.baseline = baseline;
         this.entity = entity;
      }

      /**
       * <pre>
       * The baseline identifier.
       * </pre>
       *
      **/
      public int getBaseline() {
         return this.baseline;
      }


      /**
       * 
       * @see #getBaseline
       *
      **/
      public void setBaseline(final int baseline) {
         this.baseline = baseline;
      }

      /**
       * <pre>
       * A list of managed entities assigned to the baseline.
       * </pre>
       *
      **/
      public ManagedEntity[] getEntity() {
         return this.entity;
      }


      /**
       * 
       * @see #getEntity
       *
      **/
      public void setEntity(final ManagedEntity[] entity) {
         this.entity = entity;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.AssignedEntityGroupImpl");
         objString.append(":\n");
            objString.append("baseline");
            objString.append(" = ");
            objString.append(baseline);
            objString.append(",\n");
            objString.append("entity");
            objString.append(" = ");
            // Appends the array's identity string, not the entities in it.
            objString.append(entity);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient entities as managed object references.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         // Writes the default fields (baseline) before the reference array, the same order that
         // readObject expects.
         stream.defaultWriteObject();

         ManagedObjectReference[] moRefs = null;
         if (this.entity == null) {
            // A null array is written as a single null, so the reader sees null and leaves entity
            // null rather than building an empty array.
            stream.writeObject(null);
         } else {
            // The reference array has the same length and index order as entity, so position i on
            // read maps back to position i. For example, entities [a, null, c] are written as
            // [refA, null, refC].
            moRefs = new ManagedObjectReference[this.entity.length];
            for (int i=0; i < this.entity.length; i++) {
               moRefs[i] = this.entity[i] == null ? null : this.entity[i]._getRef();
            }
            stream.writeObject(moRefs);
         }
      }

      /**
       * 
       * Reads the entity references and resolves them when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         // Reads baseline first, matching the order of writeObject.
         stream.defaultReadObject();


         // Without a resolving stream the reference array is not read, and entity stays null.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference[] moRefs = null;

            moRefs = (ManagedObjectReference[]) stream.readObject();
            if (moRefs != null) {
               // Builds a new array of the stream's length. An empty reference array gives an
               // empty entity array, not null.
               this.entity = new ManagedEntity[moRefs.length];
               for (int i=0; i < moRefs.length; i++) {
                  // Null slots stay null, so gaps in the original array survive the round trip.
                  // Only non-null references go to the resolver.
                  if (moRefs[i] == null) {
                     this.entity[i] = null;
                  } else {
                     this.entity[i] = (ManagedEntity) ((MoRefResolver) stream).resolve(moRefs[i]);
                  }
               }
            }
         }
      }

   }


   /**
    * 
    * Associates a software update ID with the entities it applies to.
   **/
   public static class TargetMissingPatchGroupImpl
         extends DynamicDataImpl
         implements BaselineManager.TargetMissingPatchGroup {

      private static final long serialVersionUID = 1L;


      private int updateId;

      /**
       * Transient for the same reason as the entity fields above: it crosses serialization as a
       * reference array, not as entity objects.
       */
      private transient ManagedEntity[] entities;

      public TargetMissingPatchGroupImpl() {
      }

      public TargetMissingPatchGroupImpl(final int updateId, final ManagedEntity[] entities) {
         this.updateId = updateId;
         this.entities = entities;
      }

      /**
       * <pre>
       * Software update identifier.
       * </pre>
       *
      **/
      public int getUpdateId() {
         return this.updateId;
      }


      /**
       * 
       * @see #getUpdateId
       *
      **/
      public void setUpdateId(final int updateId) {
         this.updateId = updateId;
      }

      /**
       * <pre>
       * List of entities impacted by this software update.
       * </pre>
       *
      **/
      public ManagedEntity[] getEntities() {
         return this.entities;
      }


      /**
       * 
       * @see #getEntities
       *
      **/
      public void setEntities(final ManagedEntity[] entities) {
         this.entities = entities;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.TargetMissingPatchGroupImpl");
         objString.append(":\n");
            objString.append("updateId");
            objString.append(" = ");
            objString.append(updateId);
            objString.append(",\n");
            objString.append("entities");
            objString.append(" = ");
            // Prints the array's identity string, not the entities in it.
            objString.append(entities);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient entities as managed object references.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         // Writes updateId by default first, then the reference array or a single null, in the
         // order that readObject reads back.
         stream.defaultWriteObject();

         ManagedObjectReference[] moRefs = null;
         if (this.entities == null) {
            stream.writeObject(null);
         } else {
            moRefs = new ManagedObjectReference[this.entities.length];
            for (int i=0; i < this.entities.length; i++) {
               // Each slot maps one to one, so the reference array lines up index by index with
               // entities. A null entity gives a null reference.
               moRefs[i] = this.entities[i] == null ? null : this.entities[i]._getRef();
            }
            stream.writeObject(moRefs);
         }
      }

      /**
       * 
       * Reads the entity references and resolves them when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();


         // Only a MoRefResolver stream rebuilds the entities. Any other stream leaves the field
         // null.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference[] moRefs = null;

            moRefs = (ManagedObjectReference[]) stream.readObject();
            if (moRefs != null) {
               // The new array's length follows the stream, and null references become null
               // entries at the same index.
               this.entities = new ManagedEntity[moRefs.length];
               for (int i=0; i < moRefs.length; i++) {
                  if (moRefs[i] == null) {
                     this.entities[i] = null;
                  } else {
                     this.entities[i] = (ManagedEntity) ((MoRefResolver) stream).resolve(moRefs[i]);
                  }
               }
            }
         }
      }

   }


   /**
    * 
    * An update and the baselines it may be attached to.
   **/
   public static class UpdateBaselinesGroupImpl
         extends DynamicDataImpl
         implements BaselineManager.UpdateBaselinesGroup {

      private static final long serialVersionUID = 1L;


      /**
       * Both fields are serialized by the default mechanism, because this class has no transient
       * field and no custom writeObject or readObject.
       */
      private int update;

      /**
       * Kept by reference, so the array passed in is the one returned by getBaseline.
       */
      private int[] baseline;

      public UpdateBaselinesGroupImpl() {
      }

      public UpdateBaselinesGroupImpl(final int update, final int[] baseline) {
         this.update = update;
         this.baseline = baseline;
      }

      /**
       * <pre>
       * Software update identifier.
       * </pre>
       *
      **/
      public int getUpdate() {
         return this.update;
      }


      /**
       * 
       * @see #getUpdate
       *
      **/
      public void setUpdate(final int update) {
         this.update = update;
      }

      /**
       * <pre>
       * List of baselines that may contain this update
       * </pre>
       *
      **/
      public int[] getBaseline() {
         return this.baseline;
      }


      /**
       * 
       * @see #getBaseline
       *
      **/
      public void setBaseline(final int[] baseline) {
         this.baseline = baseline;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.UpdateBaselinesGroupImpl");
         objString.append(":\n");
            objString.append("update");
            objString.append(" = ");
            objString.append(update);
            objString.append(",\n");
            objString.append("baseline");
            objString.append(" = ");
            // Prints the int[] identity string, not the baseline IDs.
            objString.append(baseline);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }


   /**
    * 
    * A baseline and a list of update identifiers.
   **/
   public static class UpdateGroupImpl
         extends DynamicDataImpl
         implements BaselineManager.UpdateGroup {

      private static final long serialVersionUID = 1L;


      /**
       * A primitive int that defaults to 0 when the no-argument constructor is used.
       */
      private int baselineId;

      private int[] updateId;

      public UpdateGroupImpl() {
      }

      public UpdateGroupImpl(final int baselineId, final int[] updateId) {
         this.baselineId = baselineId;
         this.updateId = updateId;
      }

      /**
       * <pre>
       * The baseline identifier.
       * </pre>
       *
      **/
      public int getBaselineId() {
         return this.baselineId;
      }


      /**
       * 
       * @see #getBaselineId
       *
      **/
      public void setBaselineId(final int baselineId) {
         this.baselineId = baselineId;
      }

      /**
       * <pre>
       * List of update identifiers.
       * </pre>
       *
      **/
      public int[] getUpdateId() {
         return this.updateId;
      }


      /**
       * 
       * @see #getUpdateId
       *
      **/
      public void setUpdateId(final int[] updateId) {
         this.updateId = updateId;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.UpdateGroupImpl");
         objString.append(":\n");
            objString.append("baselineId");
            objString.append(" = ");
            objString.append(baselineId);
            objString.append(",\n");
            objString.append("updateId");
            objString.append(" = ");
            // Prints the int[] identity string, not the update IDs.
            objString.append(updateId);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }


   /**
    * 
    * Virtual machine hardware upgrade scan result.
   **/
   public static class VmHWScanResultImpl
         extends DynamicDataImpl
         implements BaselineManager.VmHWScanResult {

      private static final long serialVersionUID = 1L;


      private int baseline;

      /**
       * The only transient field in this class. vmHWVersion, baselineHWVersion and details are
       * written by defaultWriteObject.
       */
      private transient ManagedEntity vm;

      private int vmHWVersion;

      /**
       * Stored beside vmHWVersion without any comparison; this class only carries the two values.
       */
      private int baselineHWVersion;

      /**
       * Not transient, so the default mechanism serializes the message object with the other
       * fields. The object must therefore be serializable when it is written.
       */
      private LocalizableMessage details;

      public VmHWScanResultImpl() {
      }

      public VmHWScanResultImpl(final int baseline, final ManagedEntity vm, final int vmHWVersion, final int baselineHWVersion, final LocalizableMessage details) {
         this.baseline = baseline;
         this.vm = vm;
         this.vmHWVersion = vmHWVersion;
         this.baselineHWVersion = baselineHWVersion;
         this.details = details;
      }

      /**
       * <pre>
       * The baseline identifier.
       * </pre>
       *
      **/
      public int getBaseline() {
         return this.baseline;
      }


      /**
       * 
       * @see #getBaseline
       *
      **/
      public void setBaseline(final int baseline) {
         this.baseline = baseline;
      }

      /**
       * <pre>
       * The virtual machine.
       * </pre>
       *
      **/
      public ManagedEntity getVm() {
         return this.vm;
      }


      /**
       * 
       * @see #getVm
       *
      **/
      public void setVm(final ManagedEntity vm) {
         this.vm = vm;
      }

      /**
       * <pre>
       * Virtual machine hardware version.
       * </pre>
       *
      **/
      public int getVmHWVersion() {
         return this.vmHWVersion;
      }


      /**
       * 
       * @see #getVmHWVersion
       *
      **/
      public void setVmHWVersion(final int vmHWVersion) {
         this.vmHWVersion = vmHWVersion;
      }

      /**
       * <pre>
       * Baseline hardware version.
       * </pre>
       *
      **/
      public int getBaselineHWVersion() {
         return this.baselineHWVersion;
      }


      /**
       * 
       * @see #getBaselineHWVersion
       *
      **/
      public void setBaselineHWVersion(final int baselineHWVersion) {
         this.baselineHWVersion = baselineHWVersion;
      }

      /**
       * <pre>
       * Additional details for the virtual machine hardware
       * upgrade scan result.
       * </pre>
       *
      **/
      public LocalizableMessage getDetails() {
         return this.details;
      }


      /**
       * 
       * @see #getDetails
       *
      **/
      public void setDetails(final LocalizableMessage details) {
         this.details = details;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.VmHWScanResultImpl");
         objString.append(":\n");
            objString.append("baseline");
            objString.append(" = ");
            objString.append(baseline);
            objString.append(",\n");
            objString.append("vm");
            objString.append(" = ");
               // vm and details are both printed as class name plus hex hash code, while the three
               // int fields print as numbers.
               if (vm == null) {
                  objString.append("null");
               } else {
                  objString.append(vm.getClass().getName());
                  objString.append("@");
                  objString.append(Integer.toHexString(vm.hashCode()));
               }
            objString.append(",\n");
            objString.append("vmHWVersion");
            objString.append(" = ");
            objString.append(vmHWVersion);
            objString.append(",\n");
            objString.append("baselineHWVersion");
            objString.append(" = ");
            objString.append(baselineHWVersion);
            objString.append(",\n");
            objString.append("details");
            objString.append(" = ");
               if (details == null) {
                  objString.append("null");
               } else {
                  objString.append(details.getClass().getName());
                  objString.append("@");
                  objString.append(Integer.toHexString(details.hashCode()));
               }
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient vm as its managed object reference.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         // The four default fields go first, then the vm reference, the order that readObject
         // follows.
         stream.defaultWriteObject();

         stream.writeObject(this.vm == null ? null : this.vm._getRef());
      }

      /**
       * 
       * Reads the vm reference and resolves it when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();


         // Only a resolving stream reads the reference back. Otherwise vm is left null after
         // deserialization.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;

            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.vm = null;
            } else {
               this.vm = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
             }
         }
      }

   }


   /**
    * 
    * Virtual machine tools scan result.
   **/
   public static class VmToolsStatusImpl
         extends DynamicDataImpl
         implements BaselineManager.VmToolsStatus {

      private static final long serialVersionUID = 1L;


      private transient ManagedEntity vm;

      /**
       * Printed directly in toString, and a null value prints as "null".
       */
      private String toolsStatus;

      public VmToolsStatusImpl() {
      }

      public VmToolsStatusImpl(final ManagedEntity vm, final String toolsStatus) {
         this.vm = vm;
         this.toolsStatus = toolsStatus;
      }

      /**
       * <pre>
       * The virtual machine.
       * </pre>
       *
      **/
      public ManagedEntity getVm() {
         return this.vm;
      }


      /**
       * 
       * @see #getVm
       *
      **/
      public void setVm(final ManagedEntity vm) {
         this.vm = vm;
      }

      /**
       * <pre>
       * VMware Tools install/upgrade status.
       * </pre>
       *
      **/
      public String getToolsStatus() {
         return this.toolsStatus;
      }


      /**
       * 
       * @see #getToolsStatus
       *
      **/
      public void setToolsStatus(final String toolsStatus) {
         this.toolsStatus = toolsStatus;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.VmToolsStatusImpl");
         objString.append(":\n");
            objString.append("vm");
            objString.append(" = ");
               if (vm == null) {
                  objString.append("null");
               } else {
                  objString.append(vm.getClass().getName());
                  objString.append("@");
                  objString.append(Integer.toHexString(vm.hashCode()));
               }
            objString.append(",\n");
            objString.append("toolsStatus");
            objString.append(" = ");
            objString.append(toolsStatus);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient vm as its managed object reference.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();

         // A null vm is written as a null reference. Otherwise _getRef supplies the reference.
         stream.writeObject(this.vm == null ? null : this.vm._getRef());
      }

      /**
       * 
       * Reads the vm reference and resolves it when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();


         // The reference is read and resolved only for a MoRefResolver stream, after the default
         // fields are restored.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;

            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.vm = null;
            } else {
               this.vm = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
             }
         }
      }

   }


   /**
    * 
    * An entity, a baseline and the updates attached to that baseline.
   **/
   public static class BaselineEntityUpdateInfoImpl
         extends DynamicDataImpl
         implements BaselineManager.BaselineEntityUpdateInfo {

      private static final long serialVersionUID = 1L;


      private transient ManagedEntity entity;

      private int baselineId;

      /**
       * A primitive boolean, so it defaults to false, and its only reader is isBaselineApplicable;
       * no get form exists.
       */
      private boolean baselineApplicable;

      /**
       * Stored by reference like the other int arrays, and printed in toString as the array's
       * identity string.
       */
      private int[] update;

      public BaselineEntityUpdateInfoImpl() {
      }

      public BaselineEntityUpdateInfoImpl(final ManagedEntity entity, final int baselineId, final boolean baselineApplicable, final int[] update) {
         this.entity = entity;
         this.baselineId = baselineId;
         this.baselineApplicable = baselineApplicable;
         this.update = update;
      }

      /**
       * <pre>
       * The managed entity.
       * </pre>
       *
      **/
      public ManagedEntity getEntity() {
         return this.entity;
      }


      /**
       * 
       * @see #getEntity
       *
      **/
      public void setEntity(final ManagedEntity entity) {
         this.entity = entity;
      }

      /**
       * <pre>
       * Identifier of the baseline.
       * </pre>
       *
      **/
      public int getBaselineId() {
         return this.baselineId;
      }


      /**
       * 
       * @see #getBaselineId
       *
      **/
      public void setBaselineId(final int baselineId) {
         this.baselineId = baselineId;
      }

      /**
       * <pre>
       * Whether the baseline is applicable to the entity.
       * </pre>
       *
      **/
      public boolean isBaselineApplicable() {
         return this.baselineApplicable;
      }


      /**
       * 
       * @see #isBaselineApplicable
       *
      **/
      public void setBaselineApplicable(final boolean baselineApplicable) {
         this.baselineApplicable = baselineApplicable;
      }

      /**
       * <pre>
       * List of update identifiers attached to the baseline.
       * </pre>
       *
      **/
      public int[] getUpdate() {
         return this.update;
      }


      /**
       * 
       * @see #getUpdate
       *
      **/
      public void setUpdate(final int[] update) {
         this.update = update;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.integrity.BaselineManager_Impl.BaselineEntityUpdateInfoImpl");
         objString.append(":\n");
            objString.append("entity");
            objString.append(" = ");
               if (entity == null) {
                  objString.append("null");
               } else {
                  objString.append(entity.getClass().getName());
                  objString.append("@");
                  objString.append(Integer.toHexString(entity.hashCode()));
               }
            objString.append(",\n");
            objString.append("baselineId");
            objString.append(" = ");
            objString.append(baselineId);
            objString.append(",\n");
            objString.append("baselineApplicable");
            objString.append(" = ");
            objString.append(baselineApplicable);
            objString.append(",\n");
            objString.append("update");
            objString.append(" = ");
            objString.append(update);
            objString.append("\n");


         objString.append("inherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      /**
       * 
       * Writes the transient entity as its managed object reference.
      **/
      private void writeObject(final ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();

         // Written after entity's siblings, which are baselineId, baselineApplicable and update. A
         // null entity is written as a null reference.
         stream.writeObject(this.entity == null ? null : this.entity._getRef());
      }

      /**
       * 
       * Reads the entity reference and resolves it when the stream can resolve references.
      **/
      private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();


         // Resolution happens only for a MoRefResolver stream. Any other stream leaves entity
         // null.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;

            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.entity = null;
            } else {
               this.entity = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
             }
         }
      }

   }

}
