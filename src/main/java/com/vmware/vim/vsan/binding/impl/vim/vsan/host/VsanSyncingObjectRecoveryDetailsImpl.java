/*
 * Stores recovery figures split into three groups (active, queued for sync and suspended), each
 * with an ETA, an object count and a byte count, as nine nullable Long fields. An instance can
 * fill the syncingObjectRecoveryDetails field of the sync query result, whose toString then
 * indents this class's text inside its own. The constructor or setters set the values, and the
 * getters return them unchanged. The class keeps no relation among the nine values: the three byte
 * counts, for example, are never summed or checked against any total.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectRecoveryDetails;

/**
 * Extends DynamicDataImpl, the source of the getDynamicType and getDynamicProperty methods that
 * toString calls.
 */
public
class VsanSyncingObjectRecoveryDetailsImpl
   extends DynamicDataImpl
   implements VsanSyncingObjectRecoveryDetails {

   /**
    * Fixed at 1L for Java serialization; changing it breaks deserialization of instances written
    * with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @serial The field for {@link #getActivelySyncingObjectRecoveryETA()}
    * .
    */
   private Long activelySyncingObjectRecoveryETA;

   /**
    * @serial The field for {@link #getQueuedForSyncObjectRecoveryETA()}.
    */
   private Long queuedForSyncObjectRecoveryETA;

   /**
    * @serial The field for {@link #getSuspendedObjectRecoveryETA()}.
    */
   private Long suspendedObjectRecoveryETA;

   /**
    * @serial The field for {@link #getActiveObjectsToSync()}.
    */
   private Long activeObjectsToSync;

   /**
    * @serial The field for {@link #getQueuedObjectsToSync()}.
    */
   private Long queuedObjectsToSync;

   /**
    * @serial The field for {@link #getSuspendedObjectsToSync()}.
    */
   private Long suspendedObjectsToSync;

   /**
    * @serial The field for {@link #getBytesToSyncForActiveObjects()}.
    */
   private Long bytesToSyncForActiveObjects;

   /**
    * @serial The field for {@link #getBytesToSyncForQueuedObjects()}.
    */
   private Long bytesToSyncForQueuedObjects;

   /**
    * @serial The field for {@link #getBytesToSyncForSuspendedObjects()}.
    */
   private Long bytesToSyncForSuspendedObjects;

   /**
    * Zero arg constructor.
    */
   public VsanSyncingObjectRecoveryDetailsImpl() {
   }

   /**
    * All args constructor.
    */
   public VsanSyncingObjectRecoveryDetailsImpl(
      Long activelySyncingObjectRecoveryETA,
      Long queuedForSyncObjectRecoveryETA,
      Long suspendedObjectRecoveryETA,
      Long activeObjectsToSync,
      Long queuedObjectsToSync,
      Long suspendedObjectsToSync,
      Long bytesToSyncForActiveObjects,
      Long bytesToSyncForQueuedObjects,
      Long bytesToSyncForSuspendedObjects) {
      // Parameters follow the field order: the three ETAs, then the three object counts, then the
      // three byte counts. All nine are Long, so swapping two arguments still compiles and quietly
      // stores values in the wrong fields.
      this.activelySyncingObjectRecoveryETA = activelySyncingObjectRecoveryETA;
      this.queuedForSyncObjectRecoveryETA = queuedForSyncObjectRecoveryETA;
      this.suspendedObjectRecoveryETA = suspendedObjectRecoveryETA;
      this.activeObjectsToSync = activeObjectsToSync;
      this.queuedObjectsToSync = queuedObjectsToSync;
      this.suspendedObjectsToSync = suspendedObjectsToSync;
      this.bytesToSyncForActiveObjects = bytesToSyncForActiveObjects;
      this.bytesToSyncForQueuedObjects = bytesToSyncForQueuedObjects;
      this.bytesToSyncForSuspendedObjects = bytesToSyncForSuspendedObjects;
   }

   // Property "activelySyncingObjectRecoveryETA"

   public Long getActivelySyncingObjectRecoveryETA() {
      // Returns null until a value is set; assigning the result to a primitive long unboxes it and
      // throws NullPointerException in that case.
      return activelySyncingObjectRecoveryETA;
   }

   /**
    * Accepts null, which clears the value; toString then prints null for it.
    */
   public void setActivelySyncingObjectRecoveryETA(
      Long activelySyncingObjectRecoveryETA) {
      this.activelySyncingObjectRecoveryETA = activelySyncingObjectRecoveryETA;
   }

   // Property "queuedForSyncObjectRecoveryETA"

   public Long getQueuedForSyncObjectRecoveryETA() {
      return queuedForSyncObjectRecoveryETA;
   }

   public void setQueuedForSyncObjectRecoveryETA(
      Long queuedForSyncObjectRecoveryETA) {
      this.queuedForSyncObjectRecoveryETA = queuedForSyncObjectRecoveryETA;
   }

   // Property "suspendedObjectRecoveryETA"

   public Long getSuspendedObjectRecoveryETA() {
      return suspendedObjectRecoveryETA;
   }

   public void setSuspendedObjectRecoveryETA(Long suspendedObjectRecoveryETA) {
      this.suspendedObjectRecoveryETA = suspendedObjectRecoveryETA;
   }

   // Property "activeObjectsToSync"

   public Long getActiveObjectsToSync() {
      // Counts are stored without range checks, so a negative or null value is kept exactly as
      // given.
      return activeObjectsToSync;
   }

   public void setActiveObjectsToSync(Long activeObjectsToSync) {
      this.activeObjectsToSync = activeObjectsToSync;
   }

   // Property "queuedObjectsToSync"

   public Long getQueuedObjectsToSync() {
      return queuedObjectsToSync;
   }

   public void setQueuedObjectsToSync(Long queuedObjectsToSync) {
      this.queuedObjectsToSync = queuedObjectsToSync;
   }

   // Property "suspendedObjectsToSync"

   public Long getSuspendedObjectsToSync() {
      return suspendedObjectsToSync;
   }

   public void setSuspendedObjectsToSync(Long suspendedObjectsToSync) {
      this.suspendedObjectsToSync = suspendedObjectsToSync;
   }

   // Property "bytesToSyncForActiveObjects"

   public Long getBytesToSyncForActiveObjects() {
      // Byte counts share the same rule as the counts and ETAs: null means unset, and no check
      // ties them to the object counts.
      return bytesToSyncForActiveObjects;
   }

   public void setBytesToSyncForActiveObjects(Long bytesToSyncForActiveObjects) {
      this.bytesToSyncForActiveObjects = bytesToSyncForActiveObjects;
   }

   // Property "bytesToSyncForQueuedObjects"

   public Long getBytesToSyncForQueuedObjects() {
      return bytesToSyncForQueuedObjects;
   }

   public void setBytesToSyncForQueuedObjects(
      Long bytesToSyncForQueuedObjects) {
      this.bytesToSyncForQueuedObjects = bytesToSyncForQueuedObjects;
   }

   // Property "bytesToSyncForSuspendedObjects"

   public Long getBytesToSyncForSuspendedObjects() {
      return bytesToSyncForSuspendedObjects;
   }

   public void setBytesToSyncForSuspendedObjects(
      Long bytesToSyncForSuspendedObjects) {
      this.bytesToSyncForSuspendedObjects = bytesToSyncForSuspendedObjects;
   }

   public String toString() {
      // 440 is only a starting capacity; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.host.VsanSyncingObjectRecoveryDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null, and an empty one prints as an opening
      // bracket line followed by an indented closing bracket, so the two differ in the output.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last: for two properties, only index 0
               // gets one.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("activelySyncingObjectRecoveryETA = ");
      // StringBuilder.append writes a null Long as the text null, so every unset figure still
      // prints without throwing.
      objString.append(getActivelySyncingObjectRecoveryETA());
      objString.append(",\n");
      objString.append("   ");
      objString.append("queuedForSyncObjectRecoveryETA = ");
      objString.append(getQueuedForSyncObjectRecoveryETA());
      objString.append(",\n");
      objString.append("   ");
      objString.append("suspendedObjectRecoveryETA = ");
      objString.append(getSuspendedObjectRecoveryETA());
      objString.append(",\n");
      objString.append("   ");
      objString.append("activeObjectsToSync = ");
      // The counts print in the same active, queued, suspended order as the ETAs above and the
      // byte counts below.
      objString.append(getActiveObjectsToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("queuedObjectsToSync = ");
      objString.append(getQueuedObjectsToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("suspendedObjectsToSync = ");
      objString.append(getSuspendedObjectsToSync());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bytesToSyncForActiveObjects = ");
      objString.append(getBytesToSyncForActiveObjects());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bytesToSyncForQueuedObjects = ");
      objString.append(getBytesToSyncForQueuedObjects());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bytesToSyncForSuspendedObjects = ");
      objString.append(getBytesToSyncForSuspendedObjects());
      // The final field is followed by a newline and closing brace with no comma, unlike each
      // earlier field, which is followed by a comma and newline.
      objString.append("\n}");
      return objString.toString();
   }

}
