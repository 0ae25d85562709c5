/*
 * Holds the result of a successful failover for one replication group and prints it as an indented
 * text tree. The outer class adds a new state, two point-in-time replica ids, the recovered
 * devices and a timestamp to the group id and warnings kept by GroupOperationResultImpl. Two
 * nested value classes describe the devices: each RecoveredDeviceImpl carries device ids, a
 * datastore reference, an error, warnings and an array of disk entries such as
 * RecoveredDiskInfoImpl. Each toString walks its own fields in a fixed order and calls toString on
 * nested values, so printing the outer object prints the whole tree. All fields are plain mutable
 * references set by constructors or setters, with no checks.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.sms.storage.replication.FailoverSuccessResult;
import com.vmware.vim.binding.sms.storage.replication.PointInTimeReplicaId;
import com.vmware.vim.binding.sms.storage.replication.ReplicaId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Every property declared here may be null, and toString prints a null one as the word null
 * instead of failing.
 */
public class FailoverSuccessResultImpl extends GroupOperationResultImpl implements FailoverSuccessResult {
   /** The <code>serialVersionUID</code> field */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field declared here null, for callers that fill the object through setters.
    */
   public FailoverSuccessResultImpl() {
   }

   public FailoverSuccessResultImpl(ReplicationGroupId groupId, Exception[] warning, String newState, PointInTimeReplicaId pitId, PointInTimeReplicaId pitIdBeforeFailover, RecoveredDevice[] recoveredDeviceInfo, Calendar timeStamp) {
      // The group id and warnings go to GroupOperationResultImpl, and toString reads them back
      // through the inherited getGroupId and getWarning.
      super(groupId, warning);
      this.newState = newState;
      this.pitId = pitId;
      this.pitIdBeforeFailover = pitIdBeforeFailover;
      // The array is stored as given, not copied, so later changes to its elements by the caller
      // show up in this result and in its printout.
      this.recoveredDeviceInfo = recoveredDeviceInfo;
      this.timeStamp = timeStamp;
   }

   /* -----------------
    * Property Members
    * -----------------
    */

   private String newState;
   /**
    * Two separate PointInTimeReplicaId values; toString prints pitId before pitIdBeforeFailover,
    * each through its own toString or as "null".
    */
   private PointInTimeReplicaId pitId;
   private PointInTimeReplicaId pitIdBeforeFailover;
   /**
    * Per-device outcomes; an element may be null, and toString then prints "null" for it because
    * it converts each element with "" + element.
    */
   private RecoveredDevice[] recoveredDeviceInfo;
   /**
    * Printed through StringBuilder.append(Object), so the output is the Calendar's own toString
    * and not a formatted date.
    */
   private Calendar timeStamp;

   /**
    * One recovered disk, given by a device key, a datastore URL and a disk path; it has no nested
    * objects, so its toString needs a loop only for the dynamic properties.
    */
   public static class RecoveredDiskInfoImpl extends DynamicDataImpl implements RecoveredDiskInfo {
      /** The <code>serialVersionUID</code> field */
      private static final long serialVersionUID = 1L;

      public RecoveredDiskInfoImpl() {
      }

      public RecoveredDiskInfoImpl(int deviceKey, String dsUrl, String diskPath) {
         this.deviceKey = deviceKey;
         this.dsUrl = dsUrl;
         this.diskPath = diskPath;
      }

      /**
       * A primitive int, so it is 0 after the no-argument constructor and never prints as null,
       * unlike the two strings.
       */
      private int deviceKey;
      private String dsUrl;
      private String diskPath;

      @Override
      public int getDeviceKey() {
         return deviceKey;
      }

      @Override
      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      @Override
      public String getDsUrl() {
         return dsUrl;
      }

      @Override
      public void setDsUrl(String dsUrl) {
         this.dsUrl = dsUrl;
      }

      @Override
      public String getDiskPath() {
         return diskPath;
      }

      @Override
      public void setDiskPath(String diskPath) {
         this.diskPath = diskPath;
      }

     @Override
     public String toString() {
        // 200 is only the starting capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(sms.storage.replication.RecoveredDiskInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints the label and an empty
        // bracket pair on separate lines.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
              // Converting with "" + element makes a null element print "null" instead of
              // throwing; array items are indented with the true flag, single nested values with
              // false.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // Adds a comma after every element but the last: with two properties, index 0 gets a
              // comma and index 1, which equals length-1, does not.
              if (i < getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("deviceKey = ").append(getDeviceKey()).append(",\n");
        objString.append("   ").append("dsUrl = ").append(getDsUrl()).append(",\n");
        // The last field ends with a bare newline instead of ",\n", so no comma comes before the
        // closing brace.
        objString.append("   ").append("diskPath = ").append(getDiskPath()).append("\n");
        objString.append("}");
        return objString.toString();
     }
   }

   /**
    * Outcome for one device: a target ReplicaId, recovered and source DeviceId values, free-text
    * info lines, a datastore reference, its disks, and one error alongside an array of warnings.
    */
   public static class RecoveredDeviceImpl extends DynamicDataImpl implements RecoveredDevice {
      /** The <code>serialVersionUID</code> field */
      private static final long serialVersionUID = 1L;

      public RecoveredDeviceImpl() {
      }

      /**
       * Sets every field in one call; nothing is validated, so any argument may be null, and the
       * arrays are kept as given.
       */
      public RecoveredDeviceImpl(ReplicaId targetDeviceId, DeviceId recoveredDeviceId, DeviceId sourceDeviceId, String[] info, ManagedObjectReference datastore, RecoveredDiskInfo[] recoveredDiskInfo, Exception error, Exception[] warnings) {
         this.targetDeviceId = targetDeviceId;
         this.recoveredDeviceId = recoveredDeviceId;
         this.sourceDeviceId = sourceDeviceId;
         this.info = info;
         this.datastore = datastore;
         this.recoveredDiskInfo = recoveredDiskInfo;
         this.error = error;
         this.warnings = warnings;
      }

      private ReplicaId targetDeviceId;
      private DeviceId recoveredDeviceId;
      private DeviceId sourceDeviceId;
      private String[] info;
      private ManagedObjectReference datastore;
      private RecoveredDiskInfo[] recoveredDiskInfo;
      /**
       * A single Exception per device, unlike the warnings array; both print through the
       * Exception's own toString.
       */
      private Exception error;
      private Exception[] warnings;

      @Override
      public ReplicaId getTargetDeviceId() {
         return targetDeviceId;
      }

      @Override
      public void setTargetDeviceId(ReplicaId targetDeviceId) {
         this.targetDeviceId = targetDeviceId;
      }

      @Override
      public DeviceId getRecoveredDeviceId() {
         return recoveredDeviceId;
      }

      @Override
      public void setRecoveredDeviceId(DeviceId recoveredDeviceId) {
         this.recoveredDeviceId = recoveredDeviceId;
      }

      @Override
      public DeviceId getSourceDeviceId() {
         return sourceDeviceId;
      }

      @Override
      public void setSourceDeviceId(DeviceId sourceDeviceId) {
         this.sourceDeviceId = sourceDeviceId;
      }

      @Override
      public String[] getInfo() {
         return info;
      }

      @Override
      public void setInfo(String[] info) {
         this.info = info;
      }

      @Override
      public ManagedObjectReference getDatastore() {
         return datastore;
      }

      @Override
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public RecoveredDiskInfo[] getRecoveredDiskInfo() {
         return recoveredDiskInfo;
      }

      @Override
      public void setRecoveredDiskInfo(RecoveredDiskInfo[] recoveredDiskInfo) {
         this.recoveredDiskInfo = recoveredDiskInfo;
      }

      @Override
      public Exception getError() {
         return error;
      }

      @Override
      public void setError(Exception error) {
         this.error = error;
      }

      @Override
      public Exception[] getWarnings() {
         return warnings;
      }

      @Override
      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

     @Override
     public String toString() {
        StringBuilder objString = new StringBuilder(400);
        objString.append("(sms.storage.replication.RecoveredDevice) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("targetDeviceId = ");
        // Single nested values are checked for null before toString is called on them, because
        // calling it on null would throw NullPointerException.
        if (getTargetDeviceId() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent(getTargetDeviceId().toString(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("recoveredDeviceId = ");
        if (getRecoveredDeviceId() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent(getRecoveredDeviceId().toString(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("sourceDeviceId = ");
        if (getSourceDeviceId() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent(getSourceDeviceId().toString(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        if (getInfo() == null) {
           objString.append("null");
        } else {
           objString.append("(STRING) [\n");
           for (int i = 0; i < getInfo().length; i++) {
              // Info strings are appended as they are, without StringUtil.indent, unlike the items
              // of the other arrays; a null entry prints "null".
              objString.append("      ").append(getInfo()[i]);
              if (i < getInfo().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent(getDatastore().toString(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("recoveredDiskInfo = ");
        if (getRecoveredDiskInfo() == null) {
           objString.append("null");
        } else {
           objString.append("(sms.storage.replication.RecoveredDiskInfo) [\n");
           for (int i = 0; i < getRecoveredDiskInfo().length; i++) {
              // Each disk entry prints through its own toString, so a RecoveredDiskInfoImpl adds
              // its whole block nested inside this one.
              objString.append("      ").append(StringUtil.indent("" + getRecoveredDiskInfo()[i], true));
              if (i < getRecoveredDiskInfo().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
           objString.append("null");
        } else {
           // The error is printed through its toString and indented with the false flag, the same
           // way as the other single values.
           objString.append(StringUtil.indent(getError().toString(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("warnings = ");
        if (getWarnings() == null) {
           objString.append("null");
        } else {
           // The label "evdatix.MethodFault" is fixed text. It does not come from the runtime type
           // of each Exception.
           objString.append("(evdatix.MethodFault) [\n");
           for (int i = 0; i < getWarnings().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
              if (i < getWarnings().length-1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
     }
   }

   /* -----------------------
    * Property Setters/Getters
    * -----------------------
    */

   @Override
   public String getNewState() {
      return newState;
   }

   @Override
   public void setNewState(String newState) {
      this.newState = newState;
   }

   @Override
   public PointInTimeReplicaId getPitId() {
      return pitId;
   }

   @Override
   public void setPitId(PointInTimeReplicaId pitId) {
      this.pitId = pitId;
   }

   @Override
   public PointInTimeReplicaId getPitIdBeforeFailover() {
      return pitIdBeforeFailover;
   }

   @Override
   public void setPitIdBeforeFailover(PointInTimeReplicaId pitIdBeforeFailover) {
      this.pitIdBeforeFailover = pitIdBeforeFailover;
   }

   @Override
   public RecoveredDevice[] getRecoveredDeviceInfo() {
      // Returns the stored array itself, so a caller that changes its elements changes this
      // result.
      return recoveredDeviceInfo;
   }

   @Override
   public void setRecoveredDeviceInfo(RecoveredDevice[] recoveredDeviceInfo) {
      this.recoveredDeviceInfo = recoveredDeviceInfo;
   }

   @Override
   public Calendar getTimeStamp() {
      return timeStamp;
   }

   @Override
   public void setTimeStamp(Calendar timeStamp) {
      this.timeStamp = timeStamp;
   }

  @Override
  public String toString() {
     StringBuilder objString = new StringBuilder(360);
     objString.append("(sms.storage.replication.FailoverSuccessResult) {\n");
     // Fields print in a fixed order: dynamic type and properties, then groupId and warning from
     // the parent, then the fields of this class.
     objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if (getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("groupId = ");
     if (getGroupId() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getGroupId().toString(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("warning = ");
     if (getWarning() == null) {
        objString.append("null");
     } else {
        // Warnings from the parent print under the fixed evdatix.MethodFault label, whatever the
        // runtime class of each Exception.
        objString.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < getWarning().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
           if (i < getWarning().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("newState = ").append(getNewState()).append(",\n");
     objString.append("   ").append("pitId = ");
     if (getPitId() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getPitId().toString(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("pitIdBeforeFailover = ");
     if (getPitIdBeforeFailover() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent(getPitIdBeforeFailover().toString(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("recoveredDeviceInfo = ");
     if (getRecoveredDeviceInfo() == null) {
        objString.append("null");
     } else {
        objString.append("(sms.storage.replication.RecoveredDevice) [\n");
        for (int i = 0; i < getRecoveredDeviceInfo().length; i++) {
           // Each device prints its full block, which in turn nests its disk blocks, so the text
           // grows with the number of devices times their disks.
           objString.append("      ").append(StringUtil.indent("" + getRecoveredDeviceInfo()[i], true));
           if (i < getRecoveredDeviceInfo().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     // Appended as an Object, so a null timestamp prints "null"; it is the last field, so a bare
     // newline follows and no comma.
     objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append("\n");
     objString.append("}");
     return objString.toString();
  }
}
