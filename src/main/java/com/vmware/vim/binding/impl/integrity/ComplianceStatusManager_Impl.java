/*
 * Plain data holders for compliance-status results: each static nested class implements one
 * interface, extends DynamicDataImpl and keeps private fields behind a no-argument constructor, an
 * all-fields constructor, getters, setters and a toString. Several classes nest others.
 * EntityBaselinesComplianceSummaryImpl pairs a counts summary with an array of per-entity baseline
 * results, BaselineUpdateStatusImpl groups UpdateCompliantStatus entries under a baseline id, and
 * EntityStatusSummaryImpl pairs EntityComplianceStatus entries with UpdateStatusSummary entries.
 * The three classes that hold a ManagedEntity mark it transient and serialize it as its managed
 * object reference, resolving it back on read only when the input stream is a MoRefResolver. No
 * method validates, copies or derives a value from its input; every setter and constructor stores
 * exactly what it is given.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.BaselineUpdateStatus;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.DetailedComplianceStatusSpec;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.EntityBaselinesCompliance;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.EntityBaselinesComplianceSummary;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.EntityComplianceCountsSummary;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.EntityComplianceStatus;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.EntityStatusSummary;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.UpdateCompliantStatus;
import com.vmware.vim.binding.integrity.ComplianceStatusManager.UpdateStatusSummary;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

/**
 * Serves only as a namespace for the nested implementations; it declares no fields or methods of
 * its own, so all behaviour lives in the static nested classes below.
 */
public class ComplianceStatusManager_Impl {

   /**
    * Holds one int array named baseline and nothing else; the setter and the two constructors are
    * the only ways it changes.
    */
   public static class DetailedComplianceStatusSpecImpl extends DynamicDataImpl implements DetailedComplianceStatusSpec {

      /**
       * Java serialization compares this id when reading, so changing it makes objects written
       * under the old value fail to deserialize with an InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private int[] baseline;

      /**
       * Leaves baseline null until setBaseline is called, so callers reading it must handle null.
       */
      public DetailedComplianceStatusSpecImpl() {
      }

      /**
       * Keeps the caller's array reference without copying, so later writes to that array show
       * through getBaseline.
       */
      public DetailedComplianceStatusSpecImpl(int[] baseline) {
         this.baseline = baseline;
      }

      /**
       * Returns the stored array itself; a caller that modifies it changes this object's state as
       * well.
       */
      public int[] getBaseline() {
         return this.baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }

      @Override
      public String toString() {
         // The capacity of 40 is only a starting size; StringBuilder grows on its own when the
         // appended text is longer.
         final StringBuilder objString = new StringBuilder(
                           40
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.DetailedComplianceStatusSpecImpl");
         objString.append(":\n");
         objString.append("baseline = ");
         // Appending an int[] uses Object's toString, giving the array type and an identity hash
         // in hex, such as "[I@" plus digits, rather than the element values.
         objString.append(this.baseline);
         objString.append("\n");
         objString.append("inherited from ");
         // The base class text is appended last, after "inherited from", so output lists this
         // class's fields first and then whatever DynamicDataImpl.toString produces.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes one entity's compliance against baselines: the entity, a status string, the
    * baseline ids, a baseline type string, the last scan time and a tools-upgrade flag. Only the
    * entity needs custom serialization; every other field goes through default serialization.
    */
   public static class EntityBaselinesComplianceImpl extends DynamicDataImpl implements EntityBaselinesCompliance {

      private static final long serialVersionUID = 1L;

      /**
       * Transient so default serialization skips it; writeObject and readObject below carry it
       * across as a managed object reference instead of the live object.
       */
      private transient ManagedEntity entity;

      private String status;

      private int[] baselineId;

      private String baselineType;

      /**
       * Stored by reference; a caller who later changes the Calendar changes the value this object
       * reports.
       */
      private Calendar lastScanTime;

      /**
       * Boxed so it can be null; a null here is printed as "null" by toString and would throw
       * NullPointerException if a caller unboxed it to boolean.
       */
      private Boolean toolsUpgradeOnPowerCycle;

      public EntityBaselinesComplianceImpl() {
      }

      /**
       * Parameters are assigned in declaration order with no checks, so any of them, including
       * entity, may be null.
       */
      public EntityBaselinesComplianceImpl(ManagedEntity entity,
            String status,
            int[] baselineId,
            String baselineType,
            Calendar lastScanTime,
            Boolean toolsUpgradeOnPowerCycle) {
         this.entity = entity;
         this.status = status;
         this.baselineId = baselineId;
         this.baselineType = baselineType;
         this.lastScanTime = lastScanTime;
         this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      }

      public ManagedEntity getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedEntity entity) {
         this.entity = entity;
      }

      public String getStatus() {
         return this.status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public String getBaselineType() {
         return this.baselineType;
      }

      public void setBaselineType(String baselineType) {
         this.baselineType = baselineType;
      }

      public Calendar getLastScanTime() {
         return this.lastScanTime;
      }

      public void setLastScanTime(Calendar lastScanTime) {
         this.lastScanTime = lastScanTime;
      }

      /**
       * Returns the same field as getToolsUpgradeOnPowerCycle; both spellings exist so either
       * accessor naming style finds the value.
       */
      public Boolean isToolsUpgradeOnPowerCycle() {
         return this.toolsUpgradeOnPowerCycle;
      }

      public Boolean getToolsUpgradeOnPowerCycle() {
         return this.toolsUpgradeOnPowerCycle;
      }

      public void setToolsUpgradeOnPowerCycle(Boolean toolsUpgradeOnPowerCycle) {
         this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      }

      @Override
      public String toString() {
         // 240 is an initial capacity hint only; longer output just makes the builder grow.
         final StringBuilder objString = new StringBuilder(
                           240
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.EntityBaselinesComplianceImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // The entity is printed as its class name and hex hash code instead of through its own
         // toString, and the null branch keeps the method from throwing when no entity is set.
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("status = ");
         objString.append(this.status);
         objString.append(",\n");
         objString.append("baselineId = ");
         // As with other arrays here, this prints the array's type and identity hash, not the
         // baseline ids it contains.
         objString.append(this.baselineId);
         objString.append(",\n");
         objString.append("baselineType = ");
         objString.append(this.baselineType);
         objString.append(",\n");
         objString.append("lastScanTime = ");
         // Calendar's toString dumps its internal fields rather than a formatted date, and a null
         // scan time prints as "null".
         objString.append(this.lastScanTime);
         objString.append(",\n");
         objString.append("toolsUpgradeOnPowerCycle = ");
         objString.append(this.toolsUpgradeOnPowerCycle);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
      /**
       * Writes the non-transient fields first and then one extra object, the entity's reference
       * from _getRef or null; readObject must consume them in exactly this order.
       */
      private void writeObject(ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();
         stream.writeObject(this.entity == null ? null : this.entity._getRef());
      }

      /**
       * Restores the non-transient fields, then rebuilds the transient entity from the reference
       * written after them.
       */
      private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();
         // Only a MoRefResolver stream can turn a reference back into a ManagedEntity; with a
         // plain ObjectInputStream the extra object is left unread and entity stays null, the
         // default for a transient field after defaultReadObject.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference) stream.readObject();
            // A null written for a missing entity round-trips to a null entity without asking the
            // resolver.
            if (moRef == null) {
               this.entity = null;
            } else {
               // The cast throws ClassCastException if the resolver returns an object that is not
               // a ManagedEntity.
               this.entity = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Four plain int counters of entities by compliance outcome; each defaults to 0 and nothing
    * checks that they are non-negative or that they add up to any total.
    */
   public static class EntityComplianceCountsSummaryImpl extends DynamicDataImpl implements EntityComplianceCountsSummary {

      private static final long serialVersionUID = 1L;

      private int notCompliantEntities;

      private int inCompatibleEntities;

      private int unknownEntities;

      private int compliantEntities;

      public EntityComplianceCountsSummaryImpl() {
      }

      /**
       * All four parameters are ints, so the compiler cannot catch a swapped order; for example,
       * new EntityComplianceCountsSummaryImpl(2, 0, 1, 5) sets notCompliantEntities 2,
       * inCompatibleEntities 0, unknownEntities 1 and compliantEntities 5.
       */
      public EntityComplianceCountsSummaryImpl(int notCompliantEntities,
            int inCompatibleEntities,
            int unknownEntities,
            int compliantEntities) {
         this.notCompliantEntities = notCompliantEntities;
         this.inCompatibleEntities = inCompatibleEntities;
         this.unknownEntities = unknownEntities;
         this.compliantEntities = compliantEntities;
      }

      public int getNotCompliantEntities() {
         return this.notCompliantEntities;
      }

      public void setNotCompliantEntities(int notCompliantEntities) {
         this.notCompliantEntities = notCompliantEntities;
      }

      public int getInCompatibleEntities() {
         return this.inCompatibleEntities;
      }

      public void setInCompatibleEntities(int inCompatibleEntities) {
         this.inCompatibleEntities = inCompatibleEntities;
      }

      public int getUnknownEntities() {
         return this.unknownEntities;
      }

      public void setUnknownEntities(int unknownEntities) {
         this.unknownEntities = unknownEntities;
      }

      public int getCompliantEntities() {
         return this.compliantEntities;
      }

      public void setCompliantEntities(int compliantEntities) {
         this.compliantEntities = compliantEntities;
      }

      @Override
      public String toString() {
         // The capacity of 160 is only an initial size for the builder.
         final StringBuilder objString = new StringBuilder(
                           160
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.EntityComplianceCountsSummaryImpl");
         objString.append(":\n");
         objString.append("notCompliantEntities = ");
         // Int values append as decimal text, so a default instance prints 0 for every counter.
         objString.append(this.notCompliantEntities);
         objString.append(",\n");
         objString.append("inCompatibleEntities = ");
         objString.append(this.inCompatibleEntities);
         objString.append(",\n");
         objString.append("unknownEntities = ");
         objString.append(this.unknownEntities);
         objString.append(",\n");
         objString.append("compliantEntities = ");
         objString.append(this.compliantEntities);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs one counts summary with an array of per-entity baseline compliance entries; nothing
    * ties the counts to the array's contents or length.
    */
   public static class EntityBaselinesComplianceSummaryImpl extends DynamicDataImpl implements EntityBaselinesComplianceSummary {

      private static final long serialVersionUID = 1L;

      /**
       * Typed by interface, so any EntityComplianceCountsSummary implementation can be stored
       * here, not only the one in this file.
       */
      private EntityComplianceCountsSummary summary;

      private EntityBaselinesCompliance[] baselinesComplianceStatus;

      public EntityBaselinesComplianceSummaryImpl() {
      }

      public EntityBaselinesComplianceSummaryImpl(EntityComplianceCountsSummary summary,
            EntityBaselinesCompliance[] baselinesComplianceStatus) {
         // Both arguments are stored as given; the array is shared with the caller.
         this.summary = summary;
         this.baselinesComplianceStatus = baselinesComplianceStatus;
      }

      public EntityComplianceCountsSummary getSummary() {
         return this.summary;
      }

      public void setSummary(EntityComplianceCountsSummary summary) {
         this.summary = summary;
      }

      public EntityBaselinesCompliance[] getBaselinesComplianceStatus() {
         return this.baselinesComplianceStatus;
      }

      public void setBaselinesComplianceStatus(EntityBaselinesCompliance[] baselinesComplianceStatus) {
         this.baselinesComplianceStatus = baselinesComplianceStatus;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(
                           80
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.EntityBaselinesComplianceSummaryImpl");
         objString.append(":\n");
         objString.append("summary = ");
         // The summary is printed only as its class name and hex hash code, so its counts do not
         // appear here; call toString on getSummary() to see them.
         if (this.summary == null) {
            objString.append("null");
         } else {
            objString.append(this.summary.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.summary.hashCode()));
         }
         objString.append(",\n");
         objString.append("baselinesComplianceStatus = ");
         // Prints the array's type and identity hash, not the nested entries' own toString output.
         objString.append(this.baselinesComplianceStatus);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Records, for one entity held in key, twenty int arrays sorting update ids by outcome:
    * missing, installed, staged, not applicable, unknown, conflicting, recalled and so on. The key
    * is carried through serialization as a reference, as in the other entity-holding classes.
    */
   public static class UpdateCompliantStatusImpl extends DynamicDataImpl implements UpdateCompliantStatus {

      private static final long serialVersionUID = 1L;

      /**
       * Transient; writeObject and readObject below replace default serialization for it with a
       * managed object reference.
       */
      private transient ManagedEntity key;

      private int[] missingUpdate;

      private int[] installedUpdate;

      private int[] stagedUpdate;

      private int[] notApplicableUpdate;

      /**
       * The field keeps its capitalised name, which toString also uses as its label, while the
       * accessors are getUnknownUpdate and setUnknownUpdate.
       */
      private int[] UnknownUpdate;

      private int[] conflict;

      private int[] obsoletedByHost;

      private int[] missingPackage;

      private int[] notInstallable;

      private int[] newModule;

      private int[] unSupportedUpgrade;

      private int[] incompatibleHardware;

      private int[] conflictingNewModule;

      private int[] installedRecalled;

      private int[] notApplicableRecalled;

      private int[] prerequisiteRecalled;

      private int[] missingRecalled;

      private int[] newModuleRecalled;

      private int[] prerequisiteRecalledInstalled;

      private int[] incompatibleSoftwareConfig;

      public UpdateCompliantStatusImpl() {
      }

      /**
       * Twenty-one positional parameters, twenty of them int[], so swapping two arrays compiles
       * silently; the order here matches the field declarations and the toString order.
       */
      public UpdateCompliantStatusImpl(ManagedEntity key,
            int[] missingUpdate,
            int[] installedUpdate,
            int[] stagedUpdate,
            int[] notApplicableUpdate,
            int[] UnknownUpdate,
            int[] conflict,
            int[] obsoletedByHost,
            int[] missingPackage,
            int[] notInstallable,
            int[] newModule,
            int[] unSupportedUpgrade,
            int[] incompatibleHardware,
            int[] conflictingNewModule,
            int[] installedRecalled,
            int[] notApplicableRecalled,
            int[] prerequisiteRecalled,
            int[] missingRecalled,
            int[] newModuleRecalled,
            int[] prerequisiteRecalledInstalled,
            int[] incompatibleSoftwareConfig) {
         // Each array is stored by reference, so the object shares state with whatever arrays the
         // caller passed in.
         this.key = key;
         this.missingUpdate = missingUpdate;
         this.installedUpdate = installedUpdate;
         this.stagedUpdate = stagedUpdate;
         this.notApplicableUpdate = notApplicableUpdate;
         this.UnknownUpdate = UnknownUpdate;
         this.conflict = conflict;
         this.obsoletedByHost = obsoletedByHost;
         this.missingPackage = missingPackage;
         this.notInstallable = notInstallable;
         this.newModule = newModule;
         this.unSupportedUpgrade = unSupportedUpgrade;
         this.incompatibleHardware = incompatibleHardware;
         this.conflictingNewModule = conflictingNewModule;
         this.installedRecalled = installedRecalled;
         this.notApplicableRecalled = notApplicableRecalled;
         this.prerequisiteRecalled = prerequisiteRecalled;
         this.missingRecalled = missingRecalled;
         this.newModuleRecalled = newModuleRecalled;
         this.prerequisiteRecalledInstalled = prerequisiteRecalledInstalled;
         this.incompatibleSoftwareConfig = incompatibleSoftwareConfig;
      }

      public ManagedEntity getKey() {
         return this.key;
      }

      public void setKey(ManagedEntity key) {
         this.key = key;
      }

      public int[] getMissingUpdate() {
         return this.missingUpdate;
      }

      public void setMissingUpdate(int[] missingUpdate) {
         this.missingUpdate = missingUpdate;
      }

      public int[] getInstalledUpdate() {
         return this.installedUpdate;
      }

      public void setInstalledUpdate(int[] installedUpdate) {
         this.installedUpdate = installedUpdate;
      }

      public int[] getStagedUpdate() {
         return this.stagedUpdate;
      }

      public void setStagedUpdate(int[] stagedUpdate) {
         this.stagedUpdate = stagedUpdate;
      }

      public int[] getNotApplicableUpdate() {
         return this.notApplicableUpdate;
      }

      public void setNotApplicableUpdate(int[] notApplicableUpdate) {
         this.notApplicableUpdate = notApplicableUpdate;
      }

      /**
       * Returns the field named UnknownUpdate; the accessor name starts with a capital after get
       * just like every other getter.
       */
      public int[] getUnknownUpdate() {
         return this.UnknownUpdate;
      }

      public void setUnknownUpdate(int[] UnknownUpdate) {
         this.UnknownUpdate = UnknownUpdate;
      }

      public int[] getConflict() {
         return this.conflict;
      }

      public void setConflict(int[] conflict) {
         this.conflict = conflict;
      }

      public int[] getObsoletedByHost() {
         return this.obsoletedByHost;
      }

      public void setObsoletedByHost(int[] obsoletedByHost) {
         this.obsoletedByHost = obsoletedByHost;
      }

      public int[] getMissingPackage() {
         return this.missingPackage;
      }

      public void setMissingPackage(int[] missingPackage) {
         this.missingPackage = missingPackage;
      }

      public int[] getNotInstallable() {
         return this.notInstallable;
      }

      public void setNotInstallable(int[] notInstallable) {
         this.notInstallable = notInstallable;
      }

      public int[] getNewModule() {
         return this.newModule;
      }

      public void setNewModule(int[] newModule) {
         this.newModule = newModule;
      }

      public int[] getUnSupportedUpgrade() {
         return this.unSupportedUpgrade;
      }

      public void setUnSupportedUpgrade(int[] unSupportedUpgrade) {
         this.unSupportedUpgrade = unSupportedUpgrade;
      }

      public int[] getIncompatibleHardware() {
         return this.incompatibleHardware;
      }

      public void setIncompatibleHardware(int[] incompatibleHardware) {
         this.incompatibleHardware = incompatibleHardware;
      }

      public int[] getConflictingNewModule() {
         return this.conflictingNewModule;
      }

      public void setConflictingNewModule(int[] conflictingNewModule) {
         this.conflictingNewModule = conflictingNewModule;
      }

      public int[] getInstalledRecalled() {
         return this.installedRecalled;
      }

      public void setInstalledRecalled(int[] installedRecalled) {
         this.installedRecalled = installedRecalled;
      }

      public int[] getNotApplicableRecalled() {
         return this.notApplicableRecalled;
      }

      public void setNotApplicableRecalled(int[] notApplicableRecalled) {
         this.notApplicableRecalled = notApplicableRecalled;
      }

      public int[] getPrerequisiteRecalled() {
         return this.prerequisiteRecalled;
      }

      public void setPrerequisiteRecalled(int[] prerequisiteRecalled) {
         this.prerequisiteRecalled = prerequisiteRecalled;
      }

      public int[] getMissingRecalled() {
         return this.missingRecalled;
      }

      public void setMissingRecalled(int[] missingRecalled) {
         this.missingRecalled = missingRecalled;
      }

      public int[] getNewModuleRecalled() {
         return this.newModuleRecalled;
      }

      public void setNewModuleRecalled(int[] newModuleRecalled) {
         this.newModuleRecalled = newModuleRecalled;
      }

      public int[] getPrerequisiteRecalledInstalled() {
         return this.prerequisiteRecalledInstalled;
      }

      public void setPrerequisiteRecalledInstalled(int[] prerequisiteRecalledInstalled) {
         this.prerequisiteRecalledInstalled = prerequisiteRecalledInstalled;
      }

      public int[] getIncompatibleSoftwareConfig() {
         return this.incompatibleSoftwareConfig;
      }

      public void setIncompatibleSoftwareConfig(int[] incompatibleSoftwareConfig) {
         this.incompatibleSoftwareConfig = incompatibleSoftwareConfig;
      }

      @Override
      public String toString() {
         // 840 is an initial capacity guess for the builder; output that is longer simply grows
         // it.
         final StringBuilder objString = new StringBuilder(
                           840
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.UpdateCompliantStatusImpl");
         objString.append(":\n");
         objString.append("key = ");
         // The key is printed as class name and hex hash code, and the null check keeps a key-less
         // instance printable.
         if (this.key == null) {
            objString.append("null");
         } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
         }
         objString.append(",\n");
         objString.append("missingUpdate = ");
         // Every array field below prints as its type and identity hash rather than its contents,
         // so two instances holding equal ids still print differently.
         objString.append(this.missingUpdate);
         objString.append(",\n");
         objString.append("installedUpdate = ");
         objString.append(this.installedUpdate);
         objString.append(",\n");
         objString.append("stagedUpdate = ");
         objString.append(this.stagedUpdate);
         objString.append(",\n");
         objString.append("notApplicableUpdate = ");
         objString.append(this.notApplicableUpdate);
         objString.append(",\n");
         objString.append("UnknownUpdate = ");
         objString.append(this.UnknownUpdate);
         objString.append(",\n");
         objString.append("conflict = ");
         objString.append(this.conflict);
         objString.append(",\n");
         objString.append("obsoletedByHost = ");
         objString.append(this.obsoletedByHost);
         objString.append(",\n");
         objString.append("missingPackage = ");
         objString.append(this.missingPackage);
         objString.append(",\n");
         objString.append("notInstallable = ");
         objString.append(this.notInstallable);
         objString.append(",\n");
         objString.append("newModule = ");
         objString.append(this.newModule);
         objString.append(",\n");
         objString.append("unSupportedUpgrade = ");
         objString.append(this.unSupportedUpgrade);
         objString.append(",\n");
         objString.append("incompatibleHardware = ");
         objString.append(this.incompatibleHardware);
         objString.append(",\n");
         objString.append("conflictingNewModule = ");
         objString.append(this.conflictingNewModule);
         objString.append(",\n");
         objString.append("installedRecalled = ");
         objString.append(this.installedRecalled);
         objString.append(",\n");
         objString.append("notApplicableRecalled = ");
         objString.append(this.notApplicableRecalled);
         objString.append(",\n");
         objString.append("prerequisiteRecalled = ");
         objString.append(this.prerequisiteRecalled);
         objString.append(",\n");
         objString.append("missingRecalled = ");
         objString.append(this.missingRecalled);
         objString.append(",\n");
         objString.append("newModuleRecalled = ");
         objString.append(this.newModuleRecalled);
         objString.append(",\n");
         objString.append("prerequisiteRecalledInstalled = ");
         objString.append(this.prerequisiteRecalledInstalled);
         objString.append(",\n");
         objString.append("incompatibleSoftwareConfig = ");
         objString.append(this.incompatibleSoftwareConfig);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
      /**
       * Writes the default fields, then the key's reference or null; the order must match
       * readObject.
       */
      private void writeObject(ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();
         stream.writeObject(this.key == null ? null : this.key._getRef());
      }

      /**
       * Follows the same pattern as the entity classes: the reference is read back and resolved
       * only when the stream is a MoRefResolver, and the key stays null otherwise.
       */
      private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               this.key = null;
            } else {
               this.key = (ManagedEntity) ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }

   /**
    * Groups an array of UpdateCompliantStatus entries under one int baseline id.
    */
   public static class BaselineUpdateStatusImpl extends DynamicDataImpl implements BaselineUpdateStatus {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so an instance from the no-argument constructor reports 0 until
       * setBaselineId is called, with no separate unset state.
       */
      private int baselineId;

      /**
       * Holds UpdateCompliantStatus entries, whose keys are serialized through their own
       * writeObject and readObject when this object is serialized.
       */
      private UpdateCompliantStatus[] updateStatus;

      public BaselineUpdateStatusImpl() {
      }

      public BaselineUpdateStatusImpl(int baselineId,
            UpdateCompliantStatus[] updateStatus) {
         this.baselineId = baselineId;
         this.updateStatus = updateStatus;
      }

      public int getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int baselineId) {
         this.baselineId = baselineId;
      }

      public UpdateCompliantStatus[] getUpdateStatus() {
         return this.updateStatus;
      }

      public void setUpdateStatus(UpdateCompliantStatus[] updateStatus) {
         this.updateStatus = updateStatus;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(
                           80
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.BaselineUpdateStatusImpl");
         objString.append(":\n");
         objString.append("baselineId = ");
         // The id appends as decimal text, while the array on the next field prints only as its
         // type and identity hash.
         objString.append(this.baselineId);
         objString.append(",\n");
         objString.append("updateStatus = ");
         objString.append(this.updateStatus);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A status string plus six boxed Integer counts for patches, upgrades and extensions, each
    * split into a plain count and a staged count.
    */
   public static class UpdateStatusSummaryImpl extends DynamicDataImpl implements UpdateStatusSummary {

      private static final long serialVersionUID = 1L;

      private String status;

      /**
       * Integer rather than int, so null is allowed and stays different from 0; unboxing a null
       * count throws NullPointerException.
       */
      private Integer patchCount;

      private Integer upgradeCount;

      private Integer stagedPatchCount;

      private Integer stagedUpgradeCount;

      private Integer extensionCount;

      private Integer stagedExtensionCount;

      public UpdateStatusSummaryImpl() {
      }

      /**
       * Six Integer parameters in a row, so a swap compiles; the order is patch, upgrade, staged
       * patch, staged upgrade, extension, staged extension.
       */
      public UpdateStatusSummaryImpl(String status,
            Integer patchCount,
            Integer upgradeCount,
            Integer stagedPatchCount,
            Integer stagedUpgradeCount,
            Integer extensionCount,
            Integer stagedExtensionCount) {
         this.status = status;
         this.patchCount = patchCount;
         this.upgradeCount = upgradeCount;
         this.stagedPatchCount = stagedPatchCount;
         this.stagedUpgradeCount = stagedUpgradeCount;
         this.extensionCount = extensionCount;
         this.stagedExtensionCount = stagedExtensionCount;
      }

      public String getStatus() {
         return this.status;
      }

      public void setStatus(String status) {
         this.status = status;
      }

      public Integer getPatchCount() {
         return this.patchCount;
      }

      public void setPatchCount(Integer patchCount) {
         this.patchCount = patchCount;
      }

      public Integer getUpgradeCount() {
         return this.upgradeCount;
      }

      public void setUpgradeCount(Integer upgradeCount) {
         this.upgradeCount = upgradeCount;
      }

      public Integer getStagedPatchCount() {
         return this.stagedPatchCount;
      }

      public void setStagedPatchCount(Integer stagedPatchCount) {
         this.stagedPatchCount = stagedPatchCount;
      }

      public Integer getStagedUpgradeCount() {
         return this.stagedUpgradeCount;
      }

      public void setStagedUpgradeCount(Integer stagedUpgradeCount) {
         this.stagedUpgradeCount = stagedUpgradeCount;
      }

      public Integer getExtensionCount() {
         return this.extensionCount;
      }

      public void setExtensionCount(Integer extensionCount) {
         this.extensionCount = extensionCount;
      }

      public Integer getStagedExtensionCount() {
         return this.stagedExtensionCount;
      }

      public void setStagedExtensionCount(Integer stagedExtensionCount) {
         this.stagedExtensionCount = stagedExtensionCount;
      }

      @Override
      public String toString() {
         // 280 is only the builder's starting capacity.
         final StringBuilder objString = new StringBuilder(
                           280
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.UpdateStatusSummaryImpl");
         objString.append(":\n");
         objString.append("status = ");
         objString.append(this.status);
         objString.append(",\n");
         objString.append("patchCount = ");
         // A null Integer appends as "null" and a set value as its decimal digits, so toString
         // shows which counts were never set.
         objString.append(this.patchCount);
         objString.append(",\n");
         objString.append("upgradeCount = ");
         objString.append(this.upgradeCount);
         objString.append(",\n");
         objString.append("stagedPatchCount = ");
         objString.append(this.stagedPatchCount);
         objString.append(",\n");
         objString.append("stagedUpgradeCount = ");
         objString.append(this.stagedUpgradeCount);
         objString.append(",\n");
         objString.append("extensionCount = ");
         objString.append(this.extensionCount);
         objString.append(",\n");
         objString.append("stagedExtensionCount = ");
         objString.append(this.stagedExtensionCount);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds one entity's overall status: the entity, its baseline int array, last scan time, an
    * array of UpdateStatusSummary entries and the tools-upgrade flag.
    */
   public static class EntityComplianceStatusImpl extends DynamicDataImpl implements EntityComplianceStatus {

      private static final long serialVersionUID = 1L;

      /**
       * Transient for the same reason as in EntityBaselinesComplianceImpl: it travels through
       * serialization as a reference written and resolved by the methods below.
       */
      private transient ManagedEntity entity;

      private int[] baseline;

      private Calendar lastScanTime;

      /**
       * Each UpdateStatusSummary entry is serialized by default serialization along with this
       * object.
       */
      private UpdateStatusSummary[] updateStatus;

      private Boolean toolsUpgradeOnPowerCycle;

      public EntityComplianceStatusImpl() {
      }

      /**
       * All five values are stored unchecked; the entity, arrays and Calendar are shared with the
       * caller rather than copied.
       */
      public EntityComplianceStatusImpl(ManagedEntity entity,
            int[] baseline,
            Calendar lastScanTime,
            UpdateStatusSummary[] updateStatus,
            Boolean toolsUpgradeOnPowerCycle) {
         this.entity = entity;
         this.baseline = baseline;
         this.lastScanTime = lastScanTime;
         this.updateStatus = updateStatus;
         this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      }

      public ManagedEntity getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedEntity entity) {
         this.entity = entity;
      }

      public int[] getBaseline() {
         return this.baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }

      public Calendar getLastScanTime() {
         return this.lastScanTime;
      }

      public void setLastScanTime(Calendar lastScanTime) {
         this.lastScanTime = lastScanTime;
      }

      public UpdateStatusSummary[] getUpdateStatus() {
         return this.updateStatus;
      }

      public void setUpdateStatus(UpdateStatusSummary[] updateStatus) {
         this.updateStatus = updateStatus;
      }

      /**
       * Returns the same Boolean as getToolsUpgradeOnPowerCycle and may be null.
       */
      public Boolean isToolsUpgradeOnPowerCycle() {
         return this.toolsUpgradeOnPowerCycle;
      }

      public Boolean getToolsUpgradeOnPowerCycle() {
         return this.toolsUpgradeOnPowerCycle;
      }

      public void setToolsUpgradeOnPowerCycle(Boolean toolsUpgradeOnPowerCycle) {
         this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(
                           200
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.EntityComplianceStatusImpl");
         objString.append(":\n");
         objString.append("entity = ");
         // Prints the entity as class name and hex hash code, or "null", without calling the
         // entity's own toString.
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("baseline = ");
         objString.append(this.baseline);
         objString.append(",\n");
         objString.append("lastScanTime = ");
         objString.append(this.lastScanTime);
         objString.append(",\n");
         objString.append("updateStatus = ");
         // The UpdateStatusSummary array prints as its type and identity hash, so the nested
         // counts are not visible here.
         objString.append(this.updateStatus);
         objString.append(",\n");
         objString.append("toolsUpgradeOnPowerCycle = ");
         objString.append(this.toolsUpgradeOnPowerCycle);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
      /**
       * After the default fields comes the entity's reference or null; readObject depends on this
       * order.
       */
      private void writeObject(ObjectOutputStream stream) throws IOException {
         stream.defaultWriteObject();
         stream.writeObject(this.entity == null ? null : this.entity._getRef());
      }

      /**
       * Resolves the entity only on a MoRefResolver stream; other streams leave it null after
       * defaultReadObject.
       */
      private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
         stream.defaultReadObject();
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

   /**
    * Pairs an array of per-entity compliance statuses with an array of update-status summaries;
    * nothing checks that the two arrays agree in length or content.
    */
   public static class EntityStatusSummaryImpl extends DynamicDataImpl implements EntityStatusSummary {

      private static final long serialVersionUID = 1L;

      /**
       * Has no transient fields and no custom writeObject; default serialization writes both
       * arrays, and any EntityComplianceStatusImpl elements apply their own reference handling for
       * their entity.
       */
      private EntityComplianceStatus[] entityStatus;

      private UpdateStatusSummary[] summary;

      public EntityStatusSummaryImpl() {
      }

      public EntityStatusSummaryImpl(EntityComplianceStatus[] entityStatus,
            UpdateStatusSummary[] summary) {
         // Both arrays are kept by reference, so edits made through the caller's arrays are seen
         // here.
         this.entityStatus = entityStatus;
         this.summary = summary;
      }

      public EntityComplianceStatus[] getEntityStatus() {
         return this.entityStatus;
      }

      public void setEntityStatus(EntityComplianceStatus[] entityStatus) {
         this.entityStatus = entityStatus;
      }

      public UpdateStatusSummary[] getSummary() {
         return this.summary;
      }

      public void setSummary(UpdateStatusSummary[] summary) {
         this.summary = summary;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(
                           80
                        );
         objString.append("com.vmware.vim.binding.impl.integrity.ComplianceStatusManager_Impl.EntityStatusSummaryImpl");
         objString.append(":\n");
         objString.append("entityStatus = ");
         // Both arrays print as their type and identity hash, not as their elements.
         objString.append(this.entityStatus);
         objString.append(",\n");
         objString.append("summary = ");
         objString.append(this.summary);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
