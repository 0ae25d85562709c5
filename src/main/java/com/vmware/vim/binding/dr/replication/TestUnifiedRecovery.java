/*
 * Declares a managed remote interface, extending TestRecoveryBase, together with the nested data
 * classes that carry its inputs and results. Inputs are specs (RuGroupsSpec, CgGroupsSpec,
 * CgRuGroupsSpec) that attach prioritized entries to a ProtectionGroup reference. Results come
 * back split into failed and done arrays whose entries hold an id, warnings and
 * RecoveryOperationInfo records. The operations return void and report through a Future, and most
 * are tagged @task and deliver a Task reference. Each data class keeps public fields behind plain
 * getters and setters, and its toString builds an indented text dump by appending each child's own
 * toString.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.protectionService.TestVmProtectionInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

// @formatter:off
@fullyQualifiedEvdatixName("dr.replication.TestUnifiedRecovery")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationTestUnifiedRecovery")
public interface TestUnifiedRecovery extends TestRecoveryBase {
  /**
   * Records one failed entry by pairing a consistencyGroupId string with the Exception raised for
   * it. CgOpResult.failedCgs, and CgRuOpResult through inheritance, hold arrays of these. A class
   * declared inside an interface is implicitly static, so instances need no enclosing object. The
   * no-argument constructor leaves both fields null for the caller to fill, either through the
   * setters or the public fields.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgFault")
  @data
  @propertyOrder({"consistencyGroupId", "fault"})
  public class CgFault extends DynamicDataImpl {
    // Java serialization compares this value when reading an object back. It stays at 1 however
    // the fields change, so the check alone will not flag a changed field set. Each data class in
    // this interface uses the same constant.
    private static final long serialVersionUID = 1L;

    // The field is public, so code can assign it directly and skip the setter; both routes store
    // the same reference. A null value is allowed and prints as the text null in toString.
    public String   consistencyGroupId;

    // Typed as a plain Exception, so any Exception subclass can be attached. toString prints it
    // through the exception's own toString, not as a field-by-field dump, and indents that text as
    // a single nested value.
    public Exception fault;

    public CgFault() {
    }

    // Stores both arguments exactly as given, with no null or format checks. A caller can
    // therefore build a fault with an id but no exception, or the reverse, and toString will still
    // print every field.
    public CgFault(String consistencyGroupId, Exception fault) {
      this.consistencyGroupId = consistencyGroupId;
      this.fault = fault;
    }

    // The getter and setter in this class carry only @versionClass and neither @optional nor
    // @list. They are plain single-value accessors over the public fields and do no conversion.
    @versionClass(version0.class)
    public String getConsistencyGroupId() {
      return this.consistencyGroupId;
    }

    @versionClass(version0.class)
    public void setConsistencyGroupId(String consistencyGroupId) {
      this.consistencyGroupId = consistencyGroupId;
    }

    @versionClass(version0.class)
    public Exception getFault() {
      return this.fault;
    }

    @versionClass(version0.class)
    public void setFault(Exception fault) {
      this.fault = fault;
    }

    @Override
    public String toString() {
      // Builds a brace-wrapped dump: a header naming the type, then dynamicType, the dynamic
      // property list, consistencyGroupId and fault, with each field line indented three spaces.
      // The 160 passed to StringBuilder is only a starting capacity; the builder grows as needed,
      // so it does not limit the output.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.CgFault) {\n");
      // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl. Every dump in
      // this interface prints these two before the class's own fields, in the same order.
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      // A null dynamicProperty prints "null", while an empty array prints "(evdatix.DynamicProperty)
      // [\n   ]", so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          // Concatenating with the empty string makes a null array element print as null instead
          // of throwing. StringUtil.indent gets true for list elements like this one, while the
          // single nested values further down pass false.
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          // A comma follows every element but the last. With three entries, indexes 0 and 1 get a
          // comma and index 2 does not. With one entry no comma is written. An empty array emits
          // only the opening bracket line and the closing bracket.
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        // The closing bracket carries the same three-space indent as a field name, so it lines up
        // with the field that opened the list.
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("consistencyGroupId = ").append(this.getConsistencyGroupId()).append(",\n");
      objStr.append("   ").append("fault = ");

      if (this.getFault() == null) {
        objStr.append("null");
      } else {
        // This branch runs only for a non-null fault, so the concatenation calls the exception's
        // own toString. Its possibly multi-line text is then indented under the fault label.
        objStr.append(StringUtil.indent("" + this.getFault(), false));
      }
      // fault is the last field, so the object closes here with a newline and brace instead of the
      // comma used between earlier fields.
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Base result holding two optional lists: RecoveryOperationInfo records and warnings. CgResult,
   * RecoveryUnitResult and RecoveryUnitIdResult extend it. Each adds one identifying field and
   * passes these two arrays up through super(opInfo, warning). Because it is nested in an
   * interface it is implicitly static and public, so it can be instantiated on its own.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryResult")
  @data
  @propertyOrder({"opInfo", "warning"})
  public class Result extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The brackets follow the name C-style, but the type is still RecoveryOperationInfo[]. Both
    // null and an empty array are accepted, and toString prints them differently: null, or a typed
    // header with nothing inside.
    public RecoveryOperationInfo opInfo[];

    // Holds non-fatal problems as Exceptions next to the operation records. The accessors are
    // marked @list and @optional, so leaving it null is a valid state.
    public Exception warning[];

    public Result() {
    }

    // Keeps the references to the passed arrays, not copies. Later writes into the caller's arrays
    // therefore show up in this object and in its dump.
    public Result(RecoveryOperationInfo[] opInfo, Exception[] warning) {
      this.opInfo = opInfo;
      this.warning = warning;
    }

    // Returns the stored array itself, not a copy. Changing one of its elements changes this
    // result in place, and the change is visible to every holder of the reference.
    @list
    @optional
    @versionClass(version0.class)
    public RecoveryOperationInfo [] getOpInfo() {
      return this.opInfo;
    }

    // Replaces the reference outright. Passing null clears the list, and toString then prints
    // opInfo = null.
    @list
    @optional
    @versionClass(version0.class)
    public void setOpInfo(RecoveryOperationInfo [] opInfo) {
      this.opInfo = opInfo;
    }

    @list
    @optional
    @versionClass(version0.class)
    public Exception [] getWarning() {
      return this.warning;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setWarning(Exception [] warning) {
      this.warning = warning;
    }

    @Override
    public String toString() {
      // Prints dynamicType, dynamic properties, opInfo and warning, in that order. The subclasses
      // never call this method; each repeats these sections in its own toString. A field added
      // here must also be added to those copies before it appears in their dumps.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.Result) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("opInfo = ");

      // As with dynamicProperty, a null opInfo prints null, while an empty array prints its typed
      // header and a bare closing bracket. Someone reading a dump can tell unset from empty.
      if (this.getOpInfo() == null) {
        objStr.append("null");
      } else {
        // Each RecoveryOperationInfo element is expanded through its own toString and indented
        // under this header, so a dump of a Result nests a full block for every record.
        objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
        for (int i = 0; i < this.getOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
          if (i < this.getOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("warning = ");

      if (this.getWarning() == null) {
        objStr.append("null");
      } else {
        // The label says evdatix.MethodFault even though the Java element type is Exception. It is a
        // fixed string and does not reflect the actual class of each entry.
        objStr.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < this.getWarning().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
          if (i < this.getWarning().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      // warning is the last section of this type, so the object closes right after it, with no
      // trailing comma.
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Success counterpart of CgFault: the inherited opInfo and warning arrays together with the
   * consistencyGroupId they belong to. CgOpResult.doneCgs holds arrays of it. Since it is a
   * Result, code that only reads operation records can handle it through the base type.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgResult")
  @data
  @propertyOrder("consistencyGroupId")
  public class CgResult extends Result {
    private static final long serialVersionUID = 1L;

    /**
     * A plain string id, printed inline. No check ties it to an id in a matching CgFault, so the
     * same id could appear in both the failed and done arrays of one CgOpResult.
     */
    public String consistencyGroupId;

    public CgResult() {
    }

    /**
     * Passes opInfo and warning to Result's constructor first, because Java requires the super
     * call before any other statement. It then sets the id it adds.
     */
    public CgResult(RecoveryOperationInfo[] opInfo,
                    Exception[] warning,
                    String consistencyGroupId) {
      super(opInfo, warning);
      this.consistencyGroupId = consistencyGroupId;
    }

    @versionClass(version0.class)
    public String getConsistencyGroupId() {
      return this.consistencyGroupId;
    }

    @versionClass(version0.class)
    public void setConsistencyGroupId(String consistencyGroupId) {
      this.consistencyGroupId = consistencyGroupId;
    }

    @Override
    public String toString() {
      // Re-emits each inherited section through the inherited getters instead of calling
      // super.toString, then appends consistencyGroupId last. The header names CgResult, so a dump
      // shows the concrete type even when the object is held as a Result.
      StringBuilder objStr = new StringBuilder(200);
      objStr.append("(dr.replication.CgResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("opInfo = ");

      if (this.getOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
        for (int i = 0; i < this.getOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
          if (i < this.getOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("warning = ");

      if (this.getWarning() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < this.getWarning().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
          if (i < this.getWarning().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      // The id and the closing brace are appended in one chain. A null id prints as the text null,
      // because StringBuilder appends a null String reference that way.
      objStr.append("   ").append("consistencyGroupId = ").append(this.getConsistencyGroupId()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Outcome of an operation over several entries, split into failedCgs (CgFault) and doneCgs
   * (CgResult). Either array may be null or empty on its own; nothing here requires the two to
   * cover disjoint ids. CgRuOpResult extends this class and adds a matching pair for recovery
   * units.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgOpResult")
  @data
  @propertyOrder({"failedCgs", "doneCgs"})
  public class CgOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Each element keeps its own Exception. A caller can list the failures without walking through
    // any successful entries.
    public CgFault failedCgs[];

    // Each element keeps its own opInfo and warning lists, so warnings attach to a specific id,
    // not to the operation as a whole.
    public CgResult doneCgs[];

    public CgOpResult() {
    }

    // Both arrays are stored by reference, and either may be null. Passing null for failedCgs and
    // an array for doneCgs describes a run in which nothing failed.
    public CgOpResult(CgFault[] failedCgs, CgResult[] doneCgs) {
      this.failedCgs = failedCgs;
      this.doneCgs = doneCgs;
    }

    @list
    @optional
    @versionClass(version0.class)
    public CgFault [] getFailedCgs() {
      return this.failedCgs;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedCgs(CgFault [] failedCgs) {
      this.failedCgs = failedCgs;
    }

    @list
    @optional
    @versionClass(version0.class)
    public CgResult [] getDoneCgs() {
      return this.doneCgs;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneCgs(CgResult [] doneCgs) {
      this.doneCgs = doneCgs;
    }

    @Override
    public String toString() {
      // Lists failedCgs before doneCgs, matching @propertyOrder. Each element is the full nested
      // dump of a CgFault or CgResult. For example, one CgResult with two warnings expands into
      // its own braces with a two-entry warning list inside.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.CgOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedCgs = ");

      if (this.getFailedCgs() == null) {
        objStr.append("null");
      } else {
        // The header names the element type as a fixed string. It does not inspect the runtime
        // class of the elements, which are printed through their own toString.
        objStr.append("(dr.replication.CgFault) [\n");
        for (int i = 0; i < this.getFailedCgs().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedCgs()[i], true));
          if (i < this.getFailedCgs().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneCgs = ");

      if (this.getDoneCgs() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.CgResult) [\n");
        for (int i = 0; i < this.getDoneCgs().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneCgs()[i], true));
          if (i < this.getDoneCgs().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      // doneCgs is the last section, so the object is closed here with no comma after it.
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Failure record for one recovery unit id: the fatal fault plus any warnings gathered along the
   * way. Unlike CgFault it also carries a warning list. RecoveryUnitOpResult,
   * RecoveryUnitIdOpResult and CgRuOpResult use it for their failed entries.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitFault")
  @data
  @propertyOrder({"recoveryUnitId", "fault", "warning"})
  public class RecoveryUnitFault extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String recoveryUnitId;

    // A single Exception. Its accessors are not marked @optional, unlike warning, but the code
    // here does not enforce that it is set.
    public Exception fault;

    // Optional list of non-fatal problems recorded with the failure. null means none were given,
    // and an empty array prints as an empty bracket pair.
    public Exception warning[];

    public RecoveryUnitFault() {
    }

    // Assigns the three values as given, with no validation. The warnings array is kept by
    // reference.
    public RecoveryUnitFault(String recoveryUnitId, Exception fault, Exception[] warning) {
      this.recoveryUnitId = recoveryUnitId;
      this.fault = fault;
      this.warning = warning;
    }

    @versionClass(version0.class)
    public String getRecoveryUnitId() {
      return this.recoveryUnitId;
    }

    @versionClass(version0.class)
    public void setRecoveryUnitId(String recoveryUnitId) {
      this.recoveryUnitId = recoveryUnitId;
    }

    @versionClass(version0.class)
    public Exception getFault() {
      return this.fault;
    }

    @versionClass(version0.class)
    public void setFault(Exception fault) {
      this.fault = fault;
    }

    @list
    @optional
    @versionClass(version0.class)
    public Exception [] getWarning() {
      return this.warning;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setWarning(Exception [] warning) {
      this.warning = warning;
    }

    @Override
    public String toString() {
      // Prints recoveryUnitId inline, fault as a single indented block, then the warning list. A
      // null fault and a null warning array each print as null, so a record holding only an id
      // still produces a complete dump.
      StringBuilder objStr = new StringBuilder(200);
      objStr.append("(dr.replication.RecoveryUnitFault) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveryUnitId = ").append(this.getRecoveryUnitId()).append(",\n");
      objStr.append("   ").append("fault = ");

      if (this.getFault() == null) {
        objStr.append("null");
      } else {
        // Reached only for a non-null fault. The exception's own text is indented as one nested
        // value, with false passed to StringUtil.indent as for other single values.
        objStr.append(StringUtil.indent("" + this.getFault(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("warning = ");

      if (this.getWarning() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < this.getWarning().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
          if (i < this.getWarning().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      // warning is this type's last section, so the dump closes here.
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Describes one recovery unit by its id and the consistency group identities it spans.
   * VmRecoveryUnitInfo extends it with per-VM detail. It is the input to recoveryUnitComplete and
   * the payload of PrioritizedRecoveryUnitInfo, RecoveryUnitResult and the discover-group results.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitInfo")
  @data
  @propertyOrder({"recoveryUnitId", "consistencyGroupIdentities"})
  public class RecoveryUnitInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String recoveryUnitId;

    // Plain strings, not object references. Their accessors carry @map rather than @list, and
    // toString prints each entry bare, without the StringUtil.indent used for nested objects.
    public String consistencyGroupIdentities[];

    public RecoveryUnitInfo() {
    }

    // Stores the id and the identities array by reference. Subclasses pass these two values up
    // through super before setting their own fields.
    public RecoveryUnitInfo(String recoveryUnitId,
                            String[] consistencyGroupIdentities) {
      this.recoveryUnitId = recoveryUnitId;
      this.consistencyGroupIdentities = consistencyGroupIdentities;
    }

    @versionClass(version0.class)
    public String getRecoveryUnitId() {
      return this.recoveryUnitId;
    }

    @versionClass(version0.class)
    public void setRecoveryUnitId(String recoveryUnitId) {
      this.recoveryUnitId = recoveryUnitId;
    }

    // Returns the stored array, which may be null when no identities were set. Callers iterating
    // it must check for null first.
    @map
    @optional
    @versionClass(version0.class)
    public String [] getConsistencyGroupIdentities() {
      return this.consistencyGroupIdentities;
    }

    @map
    @optional
    @versionClass(version0.class)
    public void setConsistencyGroupIdentities(String [] consistencyGroupIdentities) {
      this.consistencyGroupIdentities = consistencyGroupIdentities;
    }

    @Override
    public String toString() {
      // Prints dynamicType, dynamic properties, recoveryUnitId and consistencyGroupIdentities. A
      // subclass dump does not reuse this method: VmRecoveryUnitInfo repeats these sections before
      // its own fields.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.RecoveryUnitInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveryUnitId = ").append(this.getRecoveryUnitId()).append(",\n");
      objStr.append("   ").append("consistencyGroupIdentities = ");

      if (this.getConsistencyGroupIdentities() == null) {
        objStr.append("null");
      } else {
        // The (STRING) header marks a list of raw strings, not nested objects.
        objStr.append("(STRING) [\n");
        for (int i = 0; i < this.getConsistencyGroupIdentities().length; i++) {
          // Each string is appended directly. A null entry prints as null, and an entry containing
          // line breaks is not re-indented the way nested objects are.
          objStr.append("      ").append(this.getConsistencyGroupIdentities()[i]);
          if (i < this.getConsistencyGroupIdentities().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryVmRecoveryUnitInfo")
  @data
  @propertyOrder({"srmVmIdentity", "productionVm", "productionVmName", "srmProtectedVm", "isRecoveryLocationKnown",
      "recoveryResourcePool", "productionResourcePool", "recoverableVmInfo", "recoveredVm", "migrated"})
  public class VmRecoveryUnitInfo extends RecoveryUnitInfo {
    private static final long serialVersionUID = 1L;

    // Kept as a plain string and printed inline. It is separate from productionVm, which is a
    // managed object reference, and from productionVmName.
    public String srmVmIdentity;

    // Its accessors are not marked @optional and are typed as VirtualMachine. The field itself can
    // still be null, and toString then prints null.
    public ManagedObjectReference productionVm;

    public String productionVmName;

    public ManagedObjectReference srmProtectedVm;

    // A primitive boolean, so it defaults to false and can never be unset, unlike the Boolean
    // migrated below. Its getter uses the is-prefix pattern, which produces the doubled name
    // isIsRecoveryLocationKnown.
    public boolean isRecoveryLocationKnown;

    public ManagedObjectReference recoveryResourcePool;

    public ManagedObjectReference productionResourcePool;

    // Nested RecoverableVmInfo, marked @optional on its accessors. When set, toString embeds its
    // full dump, including the datastore and protection info.
    public RecoverableVmInfo recoverableVmInfo;

    public ManagedObjectReference recoveredVm;

    // A boxed Boolean, so it has three states: true, false and unset (null). isMigrated and
    // getMigrated both return this same field.
    public Boolean migrated;


    // Groups the vmx path, the recovered datastore reference, optional TestVmProtectionInfo and a
    // template flag for one VM. It is declared static inside a class, so it can be created without
    // a VmRecoveryUnitInfo instance. Its wsdlName nests the owner's name, and its dump header uses
    // only the simple name.
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryVmRecoveryUnitInfoRecoverableVmInfo")
    @data
    @propertyOrder({"vmxPath", "recoveredDatastore", "vmProtectionInfo", "isTemplateVm"})
    public static class RecoverableVmInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Stored and printed as a raw string. Nothing in this class checks its form.
      public String vmxPath;

      public ManagedObjectReference recoveredDatastore;

      public TestVmProtectionInfo vmProtectionInfo;

      // A primitive boolean, so the flag is always present and defaults to false when built
      // through the no-argument constructor.
      public boolean isTemplateVm;

      public RecoverableVmInfo() {
      }

      // Assigns all four values as given. Only isTemplateVm cannot be null, because it is
      // primitive.
      public RecoverableVmInfo(String vmxPath,
                               ManagedObjectReference recoveredDatastore,
                               TestVmProtectionInfo vmProtectionInfo,
                               boolean isTemplateVm) {
        this.vmxPath = vmxPath;
        this.recoveredDatastore = recoveredDatastore;
        this.vmProtectionInfo = vmProtectionInfo;
        this.isTemplateVm = isTemplateVm;
      }

      @versionClass(version0.class)
      public String getVmxPath() {
        return this.vmxPath;
      }

      @versionClass(version0.class)
      public void setVmxPath(String vmxPath) {
        this.vmxPath = vmxPath;
      }

      // Typed through @managedObjectType as a Datastore reference and not marked @optional, unlike
      // vmProtectionInfo. The code here still accepts null.
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      public ManagedObjectReference getRecoveredDatastore() {
        return this.recoveredDatastore;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      public void setRecoveredDatastore(ManagedObjectReference recoveredDatastore) {
        this.recoveredDatastore = recoveredDatastore;
      }

      // Optional: null is a valid state, and toString prints it as null instead of a nested block.
      @optional
      @versionClass(version0.class)
      public TestVmProtectionInfo getVmProtectionInfo() {
        return this.vmProtectionInfo;
      }

      @optional
      @versionClass(version0.class)
      public void setVmProtectionInfo(TestVmProtectionInfo vmProtectionInfo) {
        this.vmProtectionInfo = vmProtectionInfo;
      }

      @versionClass(version0.class)
      public boolean isIsTemplateVm() {
        return this.isTemplateVm;
      }

      @versionClass(version0.class)
      public void setIsTemplateVm(boolean isTemplateVm) {
        this.isTemplateVm = isTemplateVm;
      }

      @Override
      public String toString() {
        // Prints vmxPath raw, then recoveredDatastore and vmProtectionInfo as null or as their own
        // indented dumps, and isTemplateVm last. The 240 is only a starting capacity for the
        // builder.
        StringBuilder objStr = new StringBuilder(240);
        objStr.append("(dr.replication.RecoverableVmInfo) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("vmxPath = ").append(this.getVmxPath()).append(",\n");
        objStr.append("   ").append("recoveredDatastore = ");

        if (this.getRecoveredDatastore() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getRecoveredDatastore(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("vmProtectionInfo = ");

        if (this.getVmProtectionInfo() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getVmProtectionInfo(), false));
        }
        objStr.append(",\n");
        // isTemplateVm is primitive, so this line always prints true or false and never null.
        objStr.append("   ").append("isTemplateVm = ").append(this.isIsTemplateVm()).append("\n}");

        return objStr.toString();
      }
    }


    // Leaves every field at its Java default: references null, isRecoveryLocationKnown false,
    // migrated null. Nothing is inherited beyond RecoveryUnitInfo's nulls.
    public VmRecoveryUnitInfo() {
    }

    // Forwards the id and the identities array to RecoveryUnitInfo, then assigns the ten VM fields
    // in the order listed in @propertyOrder. The boolean parameter cannot be null, while migrated
    // may be passed as null to leave it unset.
    public VmRecoveryUnitInfo(String recoveryUnitId,
                              String[] consistencyGroupIdentities,
                              String srmVmIdentity,
                              ManagedObjectReference productionVm,
                              String productionVmName,
                              ManagedObjectReference srmProtectedVm,
                              boolean isRecoveryLocationKnown,
                              ManagedObjectReference recoveryResourcePool,
                              ManagedObjectReference productionResourcePool,
                              RecoverableVmInfo recoverableVmInfo,
                              ManagedObjectReference recoveredVm,
                              Boolean migrated) {
      // Must come first in the constructor. It fills recoveryUnitId and consistencyGroupIdentities
      // in the parent, so getRecoveryUnitId works on the new object.
      super(recoveryUnitId, consistencyGroupIdentities);
      this.srmVmIdentity = srmVmIdentity;
      this.productionVm = productionVm;
      this.productionVmName = productionVmName;
      this.srmProtectedVm = srmProtectedVm;
      this.isRecoveryLocationKnown = isRecoveryLocationKnown;
      this.recoveryResourcePool = recoveryResourcePool;
      this.productionResourcePool = productionResourcePool;
      this.recoverableVmInfo = recoverableVmInfo;
      this.recoveredVm = recoveredVm;
      this.migrated = migrated;
    }

    @versionClass(version0.class)
    public String getSrmVmIdentity() {
      return this.srmVmIdentity;
    }

    @versionClass(version0.class)
    public void setSrmVmIdentity(String srmVmIdentity) {
      this.srmVmIdentity = srmVmIdentity;
    }

    // Marked as a VirtualMachine reference, the same kind as recoveredVm. The two fields tell the
    // production VM and the recovered VM apart.
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getProductionVm() {
      return this.productionVm;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setProductionVm(ManagedObjectReference productionVm) {
      this.productionVm = productionVm;
    }

    @versionClass(version0.class)
    public String getProductionVmName() {
      return this.productionVmName;
    }

    @versionClass(version0.class)
    public void setProductionVmName(String productionVmName) {
      this.productionVmName = productionVmName;
    }

    // Optional and typed as a ProtectedVm reference. When null, toString prints srmProtectedVm =
    // null.
    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    public ManagedObjectReference getSrmProtectedVm() {
      return this.srmProtectedVm;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    public void setSrmProtectedVm(ManagedObjectReference srmProtectedVm) {
      this.srmProtectedVm = srmProtectedVm;
    }

    // Returns the primitive directly, so callers never need a null check here, unlike isMigrated.
    @versionClass(version0.class)
    public boolean isIsRecoveryLocationKnown() {
      return this.isRecoveryLocationKnown;
    }

    @versionClass(version0.class)
    public void setIsRecoveryLocationKnown(boolean isRecoveryLocationKnown) {
      this.isRecoveryLocationKnown = isRecoveryLocationKnown;
    }

    // Both resource pool references are optional and typed as ResourcePool. Either may be null
    // while the other is set, and each prints on its own line.
    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    public ManagedObjectReference getRecoveryResourcePool() {
      return this.recoveryResourcePool;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    public void setRecoveryResourcePool(ManagedObjectReference recoveryResourcePool) {
      this.recoveryResourcePool = recoveryResourcePool;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    public ManagedObjectReference getProductionResourcePool() {
      return this.productionResourcePool;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    public void setProductionResourcePool(ManagedObjectReference productionResourcePool) {
      this.productionResourcePool = productionResourcePool;
    }

    @optional
    @versionClass(version0.class)
    public RecoverableVmInfo getRecoverableVmInfo() {
      return this.recoverableVmInfo;
    }

    @optional
    @versionClass(version0.class)
    public void setRecoverableVmInfo(RecoverableVmInfo recoverableVmInfo) {
      this.recoverableVmInfo = recoverableVmInfo;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getRecoveredVm() {
      return this.recoveredVm;
    }

    @optional
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setRecoveredVm(ManagedObjectReference recoveredVm) {
      this.recoveredVm = recoveredVm;
    }

    // Marked @Deprecated, yet it returns the same field as getMigrated, and toString reads through
    // it. Removing it would mean switching toString to getMigrated.
    @optional
    @versionClass(version0.class)
    @Deprecated
    public Boolean isMigrated() {
      return this.migrated;
    }

    // Returns the boxed value, which may be null. Unboxing it into a boolean without a check
    // throws NullPointerException when migrated is unset.
    @optional
    @versionClass(version0.class)
    public Boolean getMigrated() {
      return this.migrated;
    }

    @optional
    @versionClass(version0.class)
    public void setMigrated(Boolean migrated) {
      this.migrated = migrated;
    }

    @Override
    public String toString() {
      // Prints the inherited id and identity list, then each VM field in @propertyOrder order.
      // References print as null or as an indented nested block; strings and booleans print
      // inline. For example, a unit with no recovered VM yet shows recoveredVm = null, then
      // migrated = null if migrated was never set.
      StringBuilder objStr = new StringBuilder(560);
      objStr.append("(dr.replication.VmRecoveryUnitInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveryUnitId = ").append(this.getRecoveryUnitId()).append(",\n");
      objStr.append("   ").append("consistencyGroupIdentities = ");

      if (this.getConsistencyGroupIdentities() == null) {
        objStr.append("null");
      } else {
        objStr.append("(STRING) [\n");
        for (int i = 0; i < this.getConsistencyGroupIdentities().length; i++) {
          // Identity strings are appended bare, so the output matches RecoveryUnitInfo's own dump
          // for these two sections.
          objStr.append("      ").append(this.getConsistencyGroupIdentities()[i]);
          if (i < this.getConsistencyGroupIdentities().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("srmVmIdentity = ").append(this.getSrmVmIdentity()).append(",\n");
      objStr.append("   ").append("productionVm = ");

      if (this.getProductionVm() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getProductionVm(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("productionVmName = ").append(this.getProductionVmName()).append(",\n");
      objStr.append("   ").append("srmProtectedVm = ");

      if (this.getSrmProtectedVm() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getSrmProtectedVm(), false));
      }
      objStr.append(",\n");
      // Primitive field, so this line always prints true or false.
      objStr.append("   ").append("isRecoveryLocationKnown = ").append(this.isIsRecoveryLocationKnown()).append(",\n");
      objStr.append("   ").append("recoveryResourcePool = ");

      if (this.getRecoveryResourcePool() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getRecoveryResourcePool(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("productionResourcePool = ");

      if (this.getProductionResourcePool() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getProductionResourcePool(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoverableVmInfo = ");

      if (this.getRecoverableVmInfo() == null) {
        objStr.append("null");
      } else {
        // The nested RecoverableVmInfo dump has its own braces and header. Indenting it as a
        // single value keeps its fields under the recoverableVmInfo label.
        objStr.append(StringUtil.indent("" + this.getRecoverableVmInfo(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveredVm = ");

      if (this.getRecoveredVm() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getRecoveredVm(), false));
      }
      objStr.append(",\n");
      // Reads migrated through isMigrated. A null Boolean appends as the text null, so the three
      // states print as true, false or null.
      objStr.append("   ").append("migrated = ").append(this.isMigrated()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Success record for one recovery unit: the inherited opInfo and warning arrays plus the full
   * RecoveryUnitInfo. Because that field may hold a VmRecoveryUnitInfo, the nested dump shows
   * whichever subclass is stored. RecoveryUnitOpResult and CgRuOpResult hold arrays of it.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitResult")
  @data
  @propertyOrder("recoveryUnit")
  public class RecoveryUnitResult extends Result {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as the base type RecoveryUnitInfo, so both plain units and VmRecoveryUnitInfo
     * instances fit. Code that needs the VM fields must check the runtime type before casting.
     */
    public RecoveryUnitInfo recoveryUnit;

    public RecoveryUnitResult() {
    }

    /**
     * Sends opInfo and warning to Result first, then stores the unit by reference.
     */
    public RecoveryUnitResult(RecoveryOperationInfo[] opInfo,
                              Exception[] warning,
                              RecoveryUnitInfo recoveryUnit) {
      super(opInfo, warning);
      this.recoveryUnit = recoveryUnit;
    }

    @versionClass(version0.class)
    public RecoveryUnitInfo getRecoveryUnit() {
      return this.recoveryUnit;
    }

    @versionClass(version0.class)
    public void setRecoveryUnit(RecoveryUnitInfo recoveryUnit) {
      this.recoveryUnit = recoveryUnit;
    }

    @Override
    public String toString() {
      // Repeats Result's dynamicType, dynamicProperty, opInfo and warning sections instead of
      // calling super.toString, then adds recoveryUnit as one nested block at the end.
      StringBuilder objStr = new StringBuilder(200);
      objStr.append("(dr.replication.RecoveryUnitResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("opInfo = ");

      if (this.getOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
        for (int i = 0; i < this.getOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
          if (i < this.getOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("warning = ");

      if (this.getWarning() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < this.getWarning().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
          if (i < this.getWarning().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveryUnit = ");

      if (this.getRecoveryUnit() == null) {
        objStr.append("null");
      } else {
        // Dynamic dispatch picks the stored object's own toString, so a VmRecoveryUnitInfo stored
        // here prints all its VM fields under this label.
        objStr.append(StringUtil.indent("" + this.getRecoveryUnit(), false));
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Pairs failed recovery units (RecoveryUnitFault) with done ones (RecoveryUnitResult) that carry
   * full unit info. RecoveryUnitIdOpResult has the same shape, except its done entries hold only
   * ids.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitOpResult")
  @data
  @propertyOrder({"failedRecoveryUnits", "doneRecoveryUnits"})
  public class RecoveryUnitOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Each failure is tied to a recoveryUnitId string. Nothing here checks for duplicate ids
    // within the array or across the done array.
    public RecoveryUnitFault failedRecoveryUnits[];

    public RecoveryUnitResult doneRecoveryUnits[];

    public RecoveryUnitOpResult() {
    }

    // Stores both arrays by reference; either may be null when that side has no entries.
    public RecoveryUnitOpResult(RecoveryUnitFault[] failedRecoveryUnits, RecoveryUnitResult[] doneRecoveryUnits) {
      this.failedRecoveryUnits = failedRecoveryUnits;
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitFault [] getFailedRecoveryUnits() {
      return this.failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedRecoveryUnits(RecoveryUnitFault [] failedRecoveryUnits) {
      this.failedRecoveryUnits = failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitResult [] getDoneRecoveryUnits() {
      return this.doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneRecoveryUnits(RecoveryUnitResult [] doneRecoveryUnits) {
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @Override
    public String toString() {
      // Prints failedRecoveryUnits, then doneRecoveryUnits, each element expanded through its own
      // toString. A done entry in turn nests its RecoveryUnitInfo, so the dump can run three
      // levels deep.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.RecoveryUnitOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedRecoveryUnits = ");

      if (this.getFailedRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitFault) [\n");
        for (int i = 0; i < this.getFailedRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedRecoveryUnits()[i], true));
          if (i < this.getFailedRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneRecoveryUnits = ");

      if (this.getDoneRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitResult) [\n");
        for (int i = 0; i < this.getDoneRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneRecoveryUnits()[i], true));
          if (i < this.getDoneRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Lighter success record that names the recovery unit only by an id string instead of embedding
   * RecoveryUnitInfo. It still inherits opInfo and warning from Result.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitIdResult")
  @data
  @propertyOrder("recoveryUnitId")
  public class RecoveryUnitIdResult extends Result {
    private static final long serialVersionUID = 1L;

    /**
     * Matches the recoveryUnitId used in RecoveryUnitFault, so failed and done entries of one
     * RecoveryUnitIdOpResult can be compared by this string.
     */
    public String recoveryUnitId;

    public RecoveryUnitIdResult() {
    }

    public RecoveryUnitIdResult(RecoveryOperationInfo[] opInfo,
                                Exception[] warning,
                                String recoveryUnitId) {
      super(opInfo, warning);
      this.recoveryUnitId = recoveryUnitId;
    }

    @versionClass(version0.class)
    public String getRecoveryUnitId() {
      return this.recoveryUnitId;
    }

    @versionClass(version0.class)
    public void setRecoveryUnitId(String recoveryUnitId) {
      this.recoveryUnitId = recoveryUnitId;
    }

    @Override
    public String toString() {
      // Same section order as the other Result subclasses. The only difference is the final inline
      // recoveryUnitId, which a string prints without nesting.
      StringBuilder objStr = new StringBuilder(200);
      objStr.append("(dr.replication.RecoveryUnitIdResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("opInfo = ");

      if (this.getOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
        for (int i = 0; i < this.getOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
          if (i < this.getOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("warning = ");

      if (this.getWarning() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.MethodFault) [\n");
        for (int i = 0; i < this.getWarning().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
          if (i < this.getWarning().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      // The closing brace is appended in the same chain as the id, because this is the last field.
      objStr.append("   ").append("recoveryUnitId = ").append(this.getRecoveryUnitId()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Failed/done split for id-only results: failures are RecoveryUnitFault and successes are
   * RecoveryUnitIdResult. It has the same field names as RecoveryUnitOpResult but is a separate
   * class, so one cannot be used in place of the other.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRecoveryUnitIdOpResult")
  @data
  @propertyOrder({"failedRecoveryUnits", "doneRecoveryUnits"})
  public class RecoveryUnitIdOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public RecoveryUnitFault failedRecoveryUnits[];

    // Holds RecoveryUnitIdResult, not RecoveryUnitResult, so no RecoveryUnitInfo is nested in
    // these entries.
    public RecoveryUnitIdResult doneRecoveryUnits[];

    public RecoveryUnitIdOpResult() {
    }

    public RecoveryUnitIdOpResult(RecoveryUnitFault[] failedRecoveryUnits, RecoveryUnitIdResult[] doneRecoveryUnits) {
      this.failedRecoveryUnits = failedRecoveryUnits;
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitFault [] getFailedRecoveryUnits() {
      return this.failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedRecoveryUnits(RecoveryUnitFault [] failedRecoveryUnits) {
      this.failedRecoveryUnits = failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitIdResult [] getDoneRecoveryUnits() {
      return this.doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneRecoveryUnits(RecoveryUnitIdResult [] doneRecoveryUnits) {
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @Override
    public String toString() {
      // Prints both arrays with headers naming their fixed element types. The done header reads
      // RecoveryUnitIdResult, which tells this dump apart from a RecoveryUnitOpResult.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.RecoveryUnitIdOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedRecoveryUnits = ");

      if (this.getFailedRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitFault) [\n");
        for (int i = 0; i < this.getFailedRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedRecoveryUnits()[i], true));
          if (i < this.getFailedRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneRecoveryUnits = ");

      if (this.getDoneRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitIdResult) [\n");
        for (int i = 0; i < this.getDoneRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneRecoveryUnits()[i], true));
          if (i < this.getDoneRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Names one VM by a display string and a VirtualMachine reference.
   * DiscoverGroupRuResult.piggybackVms lists these next to the recovery units. The two fields are
   * set independently, and nothing here checks that they refer to the same VM.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryPiggybackVmInfo")
  @data
  @propertyOrder({"vmName", "vmRef"})
  public class PiggybackVmInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String vmName;

    // Typed through @managedObjectType as VirtualMachine and not marked @optional. A null value
    // still prints as null.
    public ManagedObjectReference vmRef;

    public PiggybackVmInfo() {
    }

    public PiggybackVmInfo(String vmName, ManagedObjectReference vmRef) {
      this.vmName = vmName;
      this.vmRef = vmRef;
    }

    @versionClass(version0.class)
    public String getVmName() {
      return this.vmName;
    }

    @versionClass(version0.class)
    public void setVmName(String vmName) {
      this.vmName = vmName;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getVmRef() {
      return this.vmRef;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setVmRef(ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
    }

    @Override
    public String toString() {
      // Prints vmName inline and vmRef as an indented single value, or null.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.PiggybackVmInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("vmName = ").append(this.getVmName()).append(",\n");
      objStr.append("   ").append("vmRef = ");

      if (this.getVmRef() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getVmRef(), false));
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Wraps a RecoveryUnitInfo with an optional Long priority for use in RuGroupsSpec.GroupInfo and
   * CgRuGroupsSpec.GroupInfo. No range or ordering rule is applied here, so negative values,
   * duplicates and null are all stored as given.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryPrioritizedRecoveryUnitInfo")
  @data
  @propertyOrder({"recoveryUnit", "priority"})
  public class PrioritizedRecoveryUnitInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public RecoveryUnitInfo recoveryUnit;

    // Boxed so it can be left null. Unboxing a null priority into a long throws, so readers must
    // check it first.
    public Long priority;

    public PrioritizedRecoveryUnitInfo() {
    }

    // Stores both values by reference. A null recoveryUnit is accepted, and its dump line shows
    // null.
    public PrioritizedRecoveryUnitInfo(RecoveryUnitInfo recoveryUnit, Long priority) {
      this.recoveryUnit = recoveryUnit;
      this.priority = priority;
    }

    @versionClass(version0.class)
    public RecoveryUnitInfo getRecoveryUnit() {
      return this.recoveryUnit;
    }

    @versionClass(version0.class)
    public void setRecoveryUnit(RecoveryUnitInfo recoveryUnit) {
      this.recoveryUnit = recoveryUnit;
    }

    @optional
    @versionClass(version0.class)
    public Long getPriority() {
      return this.priority;
    }

    @optional
    @versionClass(version0.class)
    public void setPriority(Long priority) {
      this.priority = priority;
    }

    @Override
    public String toString() {
      // Nests the recovery unit's full dump, so a VmRecoveryUnitInfo here expands every VM field
      // before priority is printed.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.PrioritizedRecoveryUnitInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("recoveryUnit = ");

      if (this.getRecoveryUnit() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getRecoveryUnit(), false));
      }
      objStr.append(",\n");
      // A null Long appends as the text null, and a set value as its decimal digits.
      objStr.append("   ").append("priority = ").append(this.getPriority()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Same shape as PrioritizedRecoveryUnitInfo, but names the entry by a consistencyGroupId string
   * instead of a nested object. CgGroupsSpec.GroupInfo and CgRuGroupsSpec.GroupInfo hold arrays of
   * it.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryPrioritizedConsistencyGroupInfo")
  @data
  @propertyOrder({"consistencyGroupId", "priority"})
  public class PrioritizedConsistencyGroupInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String consistencyGroupId;

    public Long priority;

    public PrioritizedConsistencyGroupInfo() {
    }

    // Both values are stored as given. priority may be null, meaning none was supplied.
    public PrioritizedConsistencyGroupInfo(String consistencyGroupId, Long priority) {
      this.consistencyGroupId = consistencyGroupId;
      this.priority = priority;
    }

    @versionClass(version0.class)
    public String getConsistencyGroupId() {
      return this.consistencyGroupId;
    }

    @versionClass(version0.class)
    public void setConsistencyGroupId(String consistencyGroupId) {
      this.consistencyGroupId = consistencyGroupId;
    }

    @optional
    @versionClass(version0.class)
    public Long getPriority() {
      return this.priority;
    }

    @optional
    @versionClass(version0.class)
    public void setPriority(Long priority) {
      this.priority = priority;
    }

    @Override
    public String toString() {
      // Both fields print inline, so this dump has no nested blocks beyond the dynamic property
      // list.
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.PrioritizedConsistencyGroupInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("consistencyGroupId = ").append(this.getConsistencyGroupId()).append(",\n");
      objStr.append("   ").append("priority = ").append(this.getPriority()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Per-group outcome of a discovery: groups that failed become GroupFault entries, and groups
   * that finished become DiscoverGroupCgRuResult entries listing both consistency group ids and
   * recovery units. The result type is nested here, and its wsdlName embeds this class's name.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupCgRuOpResult")
  @data
  @propertyOrder({"failedGroups", "doneGroups"})
  public class DiscoverGroupCgRuOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // GroupFault elements are printed through their own toString under a fixed GroupFault header.
    public GroupFault failedGroups[];

    public DiscoverGroupCgRuResult doneGroups[];

    public DiscoverGroupCgRuOpResult() {
    }

    public DiscoverGroupCgRuOpResult(GroupFault[] failedGroups, DiscoverGroupCgRuResult[] doneGroups) {
      this.failedGroups = failedGroups;
      this.doneGroups = doneGroups;
    }

    // Extends GroupResult, whose constructor takes the group reference, opInfo and warning, and
    // whose getters supply them to the dump below. It adds the consistencyGroups strings and the
    // RecoveryUnitInfo list found for that group. It is static, so it needs no outer
    // DiscoverGroupCgRuOpResult instance.
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupCgRuOpResultDiscoverGroupCgRuResult")
    @data
    @propertyOrder({"consistencyGroups", "recoveryUnits"})
    public static class DiscoverGroupCgRuResult extends GroupResult {
      private static final long serialVersionUID = 1L;

      // Raw id strings. The accessors use @map, and the dump prints them bare under a (STRING)
      // header.
      public String consistencyGroups[];

      public RecoveryUnitInfo recoveryUnits[];

      public DiscoverGroupCgRuResult() {
      }

      // Passes group, opInfo and warning to GroupResult in that order, then stores the two arrays
      // by reference.
      public DiscoverGroupCgRuResult(ManagedObjectReference group,
                                     RecoveryOperationInfo[] opInfo,
                                     Exception[] warning,
                                     String[] consistencyGroups,
                                     RecoveryUnitInfo[] recoveryUnits) {
        // The super call must come first. It is what makes getGroup, getOpInfo and getWarning
        // return the passed values.
        super(group, opInfo, warning);
        this.consistencyGroups = consistencyGroups;
        this.recoveryUnits = recoveryUnits;
      }

      @map
      @optional
      @versionClass(version0.class)
      public String [] getConsistencyGroups() {
        return this.consistencyGroups;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setConsistencyGroups(String [] consistencyGroups) {
        this.consistencyGroups = consistencyGroups;
      }

      @list
      @optional
      @versionClass(version0.class)
      public RecoveryUnitInfo [] getRecoveryUnits() {
        return this.recoveryUnits;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setRecoveryUnits(RecoveryUnitInfo [] recoveryUnits) {
        this.recoveryUnits = recoveryUnits;
      }

      @Override
      public String toString() {
        // Prints the inherited group, opInfo and warning through GroupResult's getters, then
        // consistencyGroups as bare strings and recoveryUnits as nested dumps. Any of the five may
        // print null independently. The 280 is only an initial builder capacity.
        StringBuilder objStr = new StringBuilder(280);
        objStr.append("(dr.replication.DiscoverGroupCgRuResult) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("group = ");

        if (this.getGroup() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("opInfo = ");

        if (this.getOpInfo() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
          for (int i = 0; i < this.getOpInfo().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
            if (i < this.getOpInfo().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("warning = ");

        if (this.getWarning() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < this.getWarning().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("consistencyGroups = ");

        if (this.getConsistencyGroups() == null) {
          objStr.append("null");
        } else {
          objStr.append("(STRING) [\n");
          for (int i = 0; i < this.getConsistencyGroups().length; i++) {
            // Strings go in unindented, and a null entry prints as null.
            objStr.append("      ").append(this.getConsistencyGroups()[i]);
            if (i < this.getConsistencyGroups().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("recoveryUnits = ");

        if (this.getRecoveryUnits() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.RecoveryUnitInfo) [\n");
          for (int i = 0; i < this.getRecoveryUnits().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getRecoveryUnits()[i], true));
            if (i < this.getRecoveryUnits().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public GroupFault [] getFailedGroups() {
      return this.failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedGroups(GroupFault [] failedGroups) {
      this.failedGroups = failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public DiscoverGroupCgRuResult [] getDoneGroups() {
      return this.doneGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneGroups(DiscoverGroupCgRuResult [] doneGroups) {
      this.doneGroups = doneGroups;
    }

    // The outer dump lists failedGroups, then doneGroups. Each done entry expands into the nested
    // result dump described above, so one group's recovery units appear two levels in.
    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.DiscoverGroupCgRuOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedGroups = ");

      if (this.getFailedGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupFault) [\n");
        for (int i = 0; i < this.getFailedGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedGroups()[i], true));
          if (i < this.getFailedGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneGroups = ");

      if (this.getDoneGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.DiscoverGroupCgRuResult) [\n");
        for (int i = 0; i < this.getDoneGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneGroups()[i], true));
          if (i < this.getDoneGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Same failed/done split as DiscoverGroupCgRuOpResult, but the done entries carry only
   * consistency group ids and no recovery units.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupCgOpResult")
  @data
  @propertyOrder({"failedGroups", "doneGroups"})
  public class DiscoverGroupCgOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public GroupFault failedGroups[];

    public DiscoverGroupCgResult doneGroups[];

    public DiscoverGroupCgOpResult() {
    }

    public DiscoverGroupCgOpResult(GroupFault[] failedGroups, DiscoverGroupCgResult[] doneGroups) {
      this.failedGroups = failedGroups;
      this.doneGroups = doneGroups;
    }

    // Static nested GroupResult subclass adding just consistencyGroups. Its dump ends after that
    // list.
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupCgOpResultDiscoverGroupCgResult")
    @data
    @propertyOrder("consistencyGroups")
    public static class DiscoverGroupCgResult extends GroupResult {
      private static final long serialVersionUID = 1L;

      public String consistencyGroups[];

      public DiscoverGroupCgResult() {
      }

      /**
       * Sends the first three values to GroupResult, then stores the id array by reference.
       */
      public DiscoverGroupCgResult(ManagedObjectReference group,
                                   RecoveryOperationInfo[] opInfo,
                                   Exception[] warning,
                                   String[] consistencyGroups) {
        super(group, opInfo, warning);
        this.consistencyGroups = consistencyGroups;
      }

      @map
      @optional
      @versionClass(version0.class)
      public String [] getConsistencyGroups() {
        return this.consistencyGroups;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setConsistencyGroups(String [] consistencyGroups) {
        this.consistencyGroups = consistencyGroups;
      }

      @Override
      public String toString() {
        // Same sections as DiscoverGroupCgRuResult's dump minus recoveryUnits, so
        // consistencyGroups closes the object.
        StringBuilder objStr = new StringBuilder(240);
        objStr.append("(dr.replication.DiscoverGroupCgResult) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("group = ");

        if (this.getGroup() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("opInfo = ");

        if (this.getOpInfo() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
          for (int i = 0; i < this.getOpInfo().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
            if (i < this.getOpInfo().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("warning = ");

        if (this.getWarning() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < this.getWarning().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("consistencyGroups = ");

        if (this.getConsistencyGroups() == null) {
          objStr.append("null");
        } else {
          objStr.append("(STRING) [\n");
          for (int i = 0; i < this.getConsistencyGroups().length; i++) {
            objStr.append("      ").append(this.getConsistencyGroups()[i]);
            if (i < this.getConsistencyGroups().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public GroupFault [] getFailedGroups() {
      return this.failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedGroups(GroupFault [] failedGroups) {
      this.failedGroups = failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public DiscoverGroupCgResult [] getDoneGroups() {
      return this.doneGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneGroups(DiscoverGroupCgResult [] doneGroups) {
      this.doneGroups = doneGroups;
    }

    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.DiscoverGroupCgOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedGroups = ");

      if (this.getFailedGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupFault) [\n");
        for (int i = 0; i < this.getFailedGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedGroups()[i], true));
          if (i < this.getFailedGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneGroups = ");

      if (this.getDoneGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.DiscoverGroupCgResult) [\n");
        for (int i = 0; i < this.getDoneGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneGroups()[i], true));
          if (i < this.getDoneGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Input spec listing, per protection group, the prioritized recovery units to act on.
   * importRecoveryUnits, RemediateRecoveryUnits, deactivatePrimaryRecoveryUnits,
   * migrateRecoveryUnits and cleanupTestRecoveryUnits take it. Its GroupInfo also serves as the
   * base of CgRuGroupsSpec.GroupInfo.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryRuGroupsSpec")
  @data
  @propertyOrder("groupOpInfo")
  public class RuGroupsSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public GroupInfo groupOpInfo[];

    public RuGroupsSpec() {
    }

    public RuGroupsSpec(GroupInfo[] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    /**
     * key names the ProtectionGroup, and recoveryUnits lists its prioritized units. The class is
     * not final, and CgRuGroupsSpec.GroupInfo subclasses it to add consistency groups.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryRuGroupsSpecGroupInfo")
    @data
    @propertyOrder({"key", "recoveryUnits"})
    public static class GroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Typed as a ProtectionGroup reference. It is the only field that says which group the
      // entries belong to.
      public ManagedObjectReference key;

      // Optional list. Priorities inside the elements are carried as given, and this class does
      // not sort by them.
      public PrioritizedRecoveryUnitInfo recoveryUnits[];

      public GroupInfo() {
      }

      public GroupInfo(ManagedObjectReference key,
                       PrioritizedRecoveryUnitInfo[] recoveryUnits) {
        this.key = key;
        this.recoveryUnits = recoveryUnits;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public ManagedObjectReference getKey() {
        return this.key;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public void setKey(ManagedObjectReference key) {
        this.key = key;
      }

      @list
      @optional
      @versionClass(version0.class)
      public PrioritizedRecoveryUnitInfo [] getRecoveryUnits() {
        return this.recoveryUnits;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setRecoveryUnits(PrioritizedRecoveryUnitInfo [] recoveryUnits) {
        this.recoveryUnits = recoveryUnits;
      }

      @Override
      public String toString() {
        StringBuilder objStr = new StringBuilder(160);
        // The header reads only GroupInfo, the same text used by CgGroupsSpec.GroupInfo and
        // CgRuGroupsSpec.GroupInfo. The fields printed below are what tell the three apart in a
        // dump.
        objStr.append("(dr.replication.GroupInfo) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("key = ");

        if (this.getKey() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getKey(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("recoveryUnits = ");

        if (this.getRecoveryUnits() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.PrioritizedRecoveryUnitInfo) [\n");
          for (int i = 0; i < this.getRecoveryUnits().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getRecoveryUnits()[i], true));
            if (i < this.getRecoveryUnits().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    /**
     * Returns the stored array, which may be null when no groups were given.
     */
    @map
    @optional
    @versionClass(version0.class)
    public GroupInfo [] getGroupOpInfo() {
      return this.groupOpInfo;
    }

    @map
    @optional
    @versionClass(version0.class)
    public void setGroupOpInfo(GroupInfo [] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    @Override
    public String toString() {
      // The top-level dump just wraps the groupOpInfo list. Each element expands its key and
      // prioritized units, so the depth grows with each nested RecoveryUnitInfo.
      StringBuilder objStr = new StringBuilder(120);
      objStr.append("(dr.replication.RuGroupsSpec) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("groupOpInfo = ");

      if (this.getGroupOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupInfo) [\n");
        for (int i = 0; i < this.getGroupOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getGroupOpInfo()[i], true));
          if (i < this.getGroupOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Input spec listing, per protection group, prioritized consistency group ids.
   * prepareMigrateConsistencyGroups, onlineSync, remoteOnlineSync, offlineSync,
   * deactivatePrimaryConsistencyGroups, ReverseReplication, cleanupTestConsistencyGroups and
   * CleanupPrimaryConsistencyGroups take it.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgGroupsSpec")
  @data
  @propertyOrder("groupOpInfo")
  public class CgGroupsSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public GroupInfo groupOpInfo[];

    public CgGroupsSpec() {
    }

    public CgGroupsSpec(GroupInfo[] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    /**
     * A separate class from RuGroupsSpec.GroupInfo despite the shared simple name. It holds
     * PrioritizedConsistencyGroupInfo entries, and it is not the parent of
     * CgRuGroupsSpec.GroupInfo.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryCgGroupsSpecGroupInfo")
    @data
    @propertyOrder({"key", "consistencyGroups"})
    public static class GroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference key;

      public PrioritizedConsistencyGroupInfo consistencyGroups[];

      public GroupInfo() {
      }

      public GroupInfo(ManagedObjectReference key,
                       PrioritizedConsistencyGroupInfo[] consistencyGroups) {
        this.key = key;
        this.consistencyGroups = consistencyGroups;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public ManagedObjectReference getKey() {
        return this.key;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public void setKey(ManagedObjectReference key) {
        this.key = key;
      }

      @list
      @optional
      @versionClass(version0.class)
      public PrioritizedConsistencyGroupInfo [] getConsistencyGroups() {
        return this.consistencyGroups;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setConsistencyGroups(PrioritizedConsistencyGroupInfo [] consistencyGroups) {
        this.consistencyGroups = consistencyGroups;
      }

      @Override
      public String toString() {
        StringBuilder objStr = new StringBuilder(160);
        // key prints as one indented value, then the consistency group entries follow, each an
        // inline id and priority.
        objStr.append("(dr.replication.GroupInfo) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("key = ");

        if (this.getKey() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getKey(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("consistencyGroups = ");

        if (this.getConsistencyGroups() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.PrioritizedConsistencyGroupInfo) [\n");
          for (int i = 0; i < this.getConsistencyGroups().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getConsistencyGroups()[i], true));
            if (i < this.getConsistencyGroups().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @map
    @optional
    @versionClass(version0.class)
    public GroupInfo [] getGroupOpInfo() {
      return this.groupOpInfo;
    }

    @map
    @optional
    @versionClass(version0.class)
    public void setGroupOpInfo(GroupInfo [] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(120);
      objStr.append("(dr.replication.CgGroupsSpec) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("groupOpInfo = ");

      if (this.getGroupOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupInfo) [\n");
        for (int i = 0; i < this.getGroupOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getGroupOpInfo()[i], true));
          if (i < this.getGroupOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Combines both kinds of entry per group. Its GroupInfo inherits key and recoveryUnits from
   * RuGroupsSpec.GroupInfo and adds consistencyGroups. failoverConsistencyGroups,
   * prepareTestConsistencyGroups and disablePrimaryRecoveryUnits take it.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgRuGroupsSpec")
  @data
  @propertyOrder("groupOpInfo")
  public class CgRuGroupsSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public GroupInfo groupOpInfo[];

    public CgRuGroupsSpec() {
    }

    public CgRuGroupsSpec(GroupInfo[] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    /**
     * Inside CgRuGroupsSpec the simple name GroupInfo resolves to this nested subclass.
     * groupOpInfo therefore cannot hold a plain RuGroupsSpec.GroupInfo.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryCgRuGroupsSpecGroupInfo")
    @data
    @propertyOrder("consistencyGroups")
    public static class GroupInfo extends RuGroupsSpec.GroupInfo {
      private static final long serialVersionUID = 1L;

      public PrioritizedConsistencyGroupInfo consistencyGroups[];

      public GroupInfo() {
      }

      /**
       * Hands key and recoveryUnits to RuGroupsSpec.GroupInfo's constructor, then stores
       * consistencyGroups. Either list may be null.
       */
      public GroupInfo(ManagedObjectReference key,
                       PrioritizedRecoveryUnitInfo[] recoveryUnits,
                       PrioritizedConsistencyGroupInfo[] consistencyGroups) {
        super(key, recoveryUnits);
        this.consistencyGroups = consistencyGroups;
      }

      @list
      @optional
      @versionClass(version0.class)
      public PrioritizedConsistencyGroupInfo [] getConsistencyGroups() {
        return this.consistencyGroups;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setConsistencyGroups(PrioritizedConsistencyGroupInfo [] consistencyGroups) {
        this.consistencyGroups = consistencyGroups;
      }

      @Override
      public String toString() {
        // Prints the inherited key and recoveryUnits through the parent's getters, then
        // consistencyGroups. It does not call the parent's toString, so a field added to the
        // parent needs adding here too.
        StringBuilder objStr = new StringBuilder(200);
        objStr.append("(dr.replication.GroupInfo) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("key = ");

        if (this.getKey() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getKey(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("recoveryUnits = ");

        if (this.getRecoveryUnits() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.PrioritizedRecoveryUnitInfo) [\n");
          for (int i = 0; i < this.getRecoveryUnits().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getRecoveryUnits()[i], true));
            if (i < this.getRecoveryUnits().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("consistencyGroups = ");

        if (this.getConsistencyGroups() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.PrioritizedConsistencyGroupInfo) [\n");
          for (int i = 0; i < this.getConsistencyGroups().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getConsistencyGroups()[i], true));
            if (i < this.getConsistencyGroups().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public GroupInfo [] getGroupOpInfo() {
      return this.groupOpInfo;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setGroupOpInfo(GroupInfo [] groupOpInfo) {
      this.groupOpInfo = groupOpInfo;
    }

    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(120);
      objStr.append("(dr.replication.CgRuGroupsSpec) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("groupOpInfo = ");

      if (this.getGroupOpInfo() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupInfo) [\n");
        for (int i = 0; i < this.getGroupOpInfo().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getGroupOpInfo()[i], true));
          if (i < this.getGroupOpInfo().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Extends CgOpResult, keeping failedCgs and doneCgs, and adds the recovery unit failed/done
   * pair, so one object reports both levels. Its dump prints all four arrays itself, in the order
   * failedCgs, doneCgs, failedRecoveryUnits, doneRecoveryUnits.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryCgRuOpResult")
  @data
  @propertyOrder({"failedRecoveryUnits", "doneRecoveryUnits"})
  public class CgRuOpResult extends CgOpResult {
    private static final long serialVersionUID = 1L;

    // Recovery unit failures sit alongside the inherited failedCgs. Each side is filled
    // independently, and no link between a unit and its groups is enforced here.
    public RecoveryUnitFault failedRecoveryUnits[];

    public RecoveryUnitResult doneRecoveryUnits[];

    public CgRuOpResult() {
    }

    // Passes the CgFault and CgResult arrays up to CgOpResult, then stores the two recovery unit
    // arrays. All four are kept by reference, and any may be null.
    public CgRuOpResult(CgFault[] failedCgs,
                        CgResult[] doneCgs,
                        RecoveryUnitFault[] failedRecoveryUnits,
                        RecoveryUnitResult[] doneRecoveryUnits) {
      super(failedCgs, doneCgs);
      this.failedRecoveryUnits = failedRecoveryUnits;
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitFault [] getFailedRecoveryUnits() {
      return this.failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedRecoveryUnits(RecoveryUnitFault [] failedRecoveryUnits) {
      this.failedRecoveryUnits = failedRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public RecoveryUnitResult [] getDoneRecoveryUnits() {
      return this.doneRecoveryUnits;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneRecoveryUnits(RecoveryUnitResult [] doneRecoveryUnits) {
      this.doneRecoveryUnits = doneRecoveryUnits;
    }

    @Override
    public String toString() {
      // Reads the inherited arrays through getFailedCgs and getDoneCgs instead of CgOpResult's
      // toString. Its header names CgRuOpResult, so the richer type stays visible when the object
      // is held as a CgOpResult.
      StringBuilder objStr = new StringBuilder(240);
      objStr.append("(dr.replication.CgRuOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedCgs = ");

      if (this.getFailedCgs() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.CgFault) [\n");
        for (int i = 0; i < this.getFailedCgs().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedCgs()[i], true));
          if (i < this.getFailedCgs().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneCgs = ");

      if (this.getDoneCgs() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.CgResult) [\n");
        for (int i = 0; i < this.getDoneCgs().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneCgs()[i], true));
          if (i < this.getDoneCgs().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedRecoveryUnits = ");

      if (this.getFailedRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitFault) [\n");
        for (int i = 0; i < this.getFailedRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedRecoveryUnits()[i], true));
          if (i < this.getFailedRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneRecoveryUnits = ");

      if (this.getDoneRecoveryUnits() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.RecoveryUnitResult) [\n");
        for (int i = 0; i < this.getDoneRecoveryUnits().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneRecoveryUnits()[i], true));
          if (i < this.getDoneRecoveryUnits().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Failed/done split per group where the done entries list RecoveryUnitInfo and PiggybackVmInfo
   * but no consistency group ids.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupRuOpResult")
  @data
  @propertyOrder({"failedGroups", "doneGroups"})
  public class DiscoverGroupRuOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public GroupFault failedGroups[];

    public DiscoverGroupRuResult doneGroups[];

    public DiscoverGroupRuOpResult() {
    }

    public DiscoverGroupRuOpResult(GroupFault[] failedGroups, DiscoverGroupRuResult[] doneGroups) {
      this.failedGroups = failedGroups;
      this.doneGroups = doneGroups;
    }

    // Static GroupResult subclass adding recoveryUnits and piggybackVms. Both lists are optional
    // and printed as nested dumps after the inherited sections.
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryDiscoverGroupRuOpResultDiscoverGroupRuResult")
    @data
    @propertyOrder({"recoveryUnits", "piggybackVms"})
    public static class DiscoverGroupRuResult extends GroupResult {
      private static final long serialVersionUID = 1L;

      public RecoveryUnitInfo recoveryUnits[];

      // PiggybackVmInfo entries are kept apart from recoveryUnits, so these VMs are not mixed into
      // the recovery unit list.
      public PiggybackVmInfo piggybackVms[];

      public DiscoverGroupRuResult() {
      }

      public DiscoverGroupRuResult(ManagedObjectReference group,
                                   RecoveryOperationInfo[] opInfo,
                                   Exception[] warning,
                                   RecoveryUnitInfo[] recoveryUnits,
                                   PiggybackVmInfo[] piggybackVms) {
        super(group, opInfo, warning);
        this.recoveryUnits = recoveryUnits;
        this.piggybackVms = piggybackVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public RecoveryUnitInfo [] getRecoveryUnits() {
        return this.recoveryUnits;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setRecoveryUnits(RecoveryUnitInfo [] recoveryUnits) {
        this.recoveryUnits = recoveryUnits;
      }

      @list
      @optional
      @versionClass(version0.class)
      public PiggybackVmInfo [] getPiggybackVms() {
        return this.piggybackVms;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setPiggybackVms(PiggybackVmInfo [] piggybackVms) {
        this.piggybackVms = piggybackVms;
      }

      @Override
      public String toString() {
        // Prints the inherited group, opInfo and warning, then recoveryUnits and piggybackVms. A
        // group with no piggyback VMs shows piggybackVms = null or an empty bracket pair,
        // depending on whether the array was set.
        StringBuilder objStr = new StringBuilder(280);
        objStr.append("(dr.replication.DiscoverGroupRuResult) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("group = ");

        if (this.getGroup() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("opInfo = ");

        if (this.getOpInfo() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.RecoveryOperationInfo) [\n");
          for (int i = 0; i < this.getOpInfo().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getOpInfo()[i], true));
            if (i < this.getOpInfo().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("warning = ");

        if (this.getWarning() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.MethodFault) [\n");
          for (int i = 0; i < this.getWarning().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getWarning()[i], true));
            if (i < this.getWarning().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("recoveryUnits = ");

        if (this.getRecoveryUnits() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.RecoveryUnitInfo) [\n");
          for (int i = 0; i < this.getRecoveryUnits().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getRecoveryUnits()[i], true));
            if (i < this.getRecoveryUnits().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("piggybackVms = ");

        if (this.getPiggybackVms() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.PiggybackVmInfo) [\n");
          for (int i = 0; i < this.getPiggybackVms().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getPiggybackVms()[i], true));
            if (i < this.getPiggybackVms().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public GroupFault [] getFailedGroups() {
      return this.failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setFailedGroups(GroupFault [] failedGroups) {
      this.failedGroups = failedGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public DiscoverGroupRuResult [] getDoneGroups() {
      return this.doneGroups;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setDoneGroups(DiscoverGroupRuResult [] doneGroups) {
      this.doneGroups = doneGroups;
    }

    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(160);
      objStr.append("(dr.replication.DiscoverGroupRuOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("failedGroups = ");

      if (this.getFailedGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GroupFault) [\n");
        for (int i = 0; i < this.getFailedGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getFailedGroups()[i], true));
          if (i < this.getFailedGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("doneGroups = ");

      if (this.getDoneGroups() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.DiscoverGroupRuResult) [\n");
        for (int i = 0; i < this.getDoneGroups().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDoneGroups()[i], true));
          if (i < this.getDoneGroups().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Holds one GetProtectedVmsResult per group, with no separate failed list. Each entry pairs a
   * ProtectionGroup reference with VM id strings.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryGetProtectedVmsOpResult")
  @data
  @propertyOrder("groupResults")
  public class GetProtectedVmsOpResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Optional list. An empty array and null both mean no group entries, but they print
     * differently.
     */
    public GetProtectedVmsResult groupResults[];

    public GetProtectedVmsOpResult() {
    }

    public GetProtectedVmsOpResult(GetProtectedVmsResult[] groupResults) {
      this.groupResults = groupResults;
    }

    /**
     * Static nested holder of a group reference and its VM ids. It extends DynamicDataImpl
     * directly, not GroupResult, so it carries no opInfo or warning.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryGetProtectedVmsOpResultGetProtectedVmsResult")
    @data
    @propertyOrder({"group", "vmIds"})
    public static class GetProtectedVmsResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference group;

      // Raw strings with @map accessors, printed bare under a (STRING) header.
      public String vmIds[];

      public GetProtectedVmsResult() {
      }

      public GetProtectedVmsResult(ManagedObjectReference group,
                                   String[] vmIds) {
        this.group = group;
        this.vmIds = vmIds;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public ManagedObjectReference getGroup() {
        return this.group;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      public void setGroup(ManagedObjectReference group) {
        this.group = group;
      }

      @map
      @optional
      @versionClass(version0.class)
      public String [] getVmIds() {
        return this.vmIds;
      }

      @map
      @optional
      @versionClass(version0.class)
      public void setVmIds(String [] vmIds) {
        this.vmIds = vmIds;
      }

      @Override
      public String toString() {
        // The group prints as a nested value and the ids as a bare string list. A null id entry
        // prints as null.
        StringBuilder objStr = new StringBuilder(160);
        objStr.append("(dr.replication.GetProtectedVmsResult) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("group = ");

        if (this.getGroup() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("vmIds = ");

        if (this.getVmIds() == null) {
          objStr.append("null");
        } else {
          objStr.append("(STRING) [\n");
          for (int i = 0; i < this.getVmIds().length; i++) {
            objStr.append("      ").append(this.getVmIds()[i]);
            if (i < this.getVmIds().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public GetProtectedVmsResult [] getGroupResults() {
      return this.groupResults;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setGroupResults(GetProtectedVmsResult [] groupResults) {
      this.groupResults = groupResults;
    }

    @Override
    public String toString() {
      StringBuilder objStr = new StringBuilder(120);
      objStr.append("(dr.replication.GetProtectedVmsOpResult) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("groupResults = ");

      if (this.getGroupResults() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.GetProtectedVmsResult) [\n");
        for (int i = 0; i < this.getGroupResults().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getGroupResults()[i], true));
          if (i < this.getGroupResults().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * Overrides passed to RemediateRecoveryUnits as imOverrides. For each recovery unit id it holds
   * a list of NetworkMapping pairs. The order of the two nested classes in the source does not
   * matter to Java, even though TestNetworkMapping refers to NetworkMapping.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryInventoryMappingsList")
  @data
  @propertyOrder("testNetworkMappings")
  public class InventoryMappingsList extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public TestNetworkMapping testNetworkMappings[];

    public InventoryMappingsList() {
    }

    public InventoryMappingsList(TestNetworkMapping[] testNetworkMappings) {
      this.testNetworkMappings = testNetworkMappings;
    }

    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryInventoryMappingsListNetworkMapping")
    @data
    @propertyOrder({"networkA", "networkB"})
    public static class NetworkMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ManagedObjectReference networkA;

      public ManagedObjectReference networkB;

      public NetworkMapping() {
      }

      public NetworkMapping(ManagedObjectReference networkA,
                            ManagedObjectReference networkB) {
        this.networkA = networkA;
        this.networkB = networkB;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      public ManagedObjectReference getNetworkA() {
        return this.networkA;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      public void setNetworkA(ManagedObjectReference networkA) {
        this.networkA = networkA;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      public ManagedObjectReference getNetworkB() {
        return this.networkB;
      }

      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      public void setNetworkB(ManagedObjectReference networkB) {
        this.networkB = networkB;
      }

      @Override
      public String toString() {
        // Prints both references as nested values, each null or indented, with networkB closing
        // the object.
        StringBuilder objStr = new StringBuilder(160);
        objStr.append("(dr.replication.NetworkMapping) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("networkA = ");

        if (this.getNetworkA() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getNetworkA(), false));
        }
        objStr.append(",\n");
        objStr.append("   ").append("networkB = ");

        if (this.getNetworkB() == null) {
          objStr.append("null");
        } else {
          objStr.append(StringUtil.indent("" + this.getNetworkB(), false));
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    /**
     * Groups the NetworkMapping pairs that apply to one recovery unit id. Nothing here rejects the
     * same id appearing in two entries of InventoryMappingsList.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestUnifiedRecoveryInventoryMappingsListTestNetworkMapping")
    @data
    @propertyOrder({"recoveryUnitId", "mappings"})
    public static class TestNetworkMapping extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // A plain id string, printed inline. It matches by text the recoveryUnitId used elsewhere in
      // this interface.
      public String recoveryUnitId;

      public NetworkMapping mappings[];

      public TestNetworkMapping() {
      }

      public TestNetworkMapping(String recoveryUnitId, NetworkMapping[] mappings) {
        this.recoveryUnitId = recoveryUnitId;
        this.mappings = mappings;
      }

      @versionClass(version0.class)
      public String getRecoveryUnitId() {
        return this.recoveryUnitId;
      }

      @versionClass(version0.class)
      public void setRecoveryUnitId(String recoveryUnitId) {
        this.recoveryUnitId = recoveryUnitId;
      }

      @list
      @optional
      @versionClass(version0.class)
      public NetworkMapping [] getMappings() {
        return this.mappings;
      }

      @list
      @optional
      @versionClass(version0.class)
      public void setMappings(NetworkMapping [] mappings) {
        this.mappings = mappings;
      }

      @Override
      public String toString() {
        // Prints the id inline, then each mapping as a nested dump, so a dump of one entry with
        // two mappings shows two NetworkMapping blocks.
        StringBuilder objStr = new StringBuilder(160);
        objStr.append("(dr.replication.TestNetworkMapping) {\n");
        objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStr.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
          objStr.append("null");
        } else {
          objStr.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append(",\n");
        objStr.append("   ").append("recoveryUnitId = ").append(this.getRecoveryUnitId()).append(",\n");
        objStr.append("   ").append("mappings = ");

        if (this.getMappings() == null) {
          objStr.append("null");
        } else {
          objStr.append("(dr.replication.NetworkMapping) [\n");
          for (int i = 0; i < this.getMappings().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getMappings()[i], true));
            if (i < this.getMappings().length - 1) {
              objStr.append(",");
            }
            objStr.append("\n");
          }
          objStr.append("   ").append("]");
        }
        objStr.append("\n}");

        return objStr.toString();
      }
    }

    @list
    @optional
    @versionClass(version0.class)
    public TestNetworkMapping [] getTestNetworkMappings() {
      return this.testNetworkMappings;
    }

    @list
    @optional
    @versionClass(version0.class)
    public void setTestNetworkMappings(TestNetworkMapping [] testNetworkMappings) {
      this.testNetworkMappings = testNetworkMappings;
    }

    @Override
    public String toString() {
      // The top-level dump wraps only testNetworkMappings. Each element expands its id and mapping
      // pairs underneath.
      StringBuilder objStr = new StringBuilder(120);
      objStr.append("(dr.replication.InventoryMappingsList) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("testNetworkMappings = ");

      if (this.getTestNetworkMappings() == null) {
        objStr.append("null");
      } else {
        objStr.append("(dr.replication.TestNetworkMapping) [\n");
        for (int i = 0; i < this.getTestNetworkMappings().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getTestNetworkMappings()[i], true));
          if (i < this.getTestNetworkMappings().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append("\n}");

      return objStr.toString();
    }
  }

  /**
   * One entry of the lists that getKnownVms and getRemovedDuringReprotectVms deliver through their
   * Futures: a string key, the owning ProtectionGroup reference and a protectionSite flag.
   */
  @versionClass(version0.class)
  @wsdlName("DrReplicationTestUnifiedRecoveryVmOwnershipInfo")
  @data
  @propertyOrder({"key", "owningGroup", "protectionSite"})
  public class VmOwnershipInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // A plain string key, printed inline. Nothing in this class checks its form or uniqueness.
    public String key;

    public ManagedObjectReference owningGroup;

    // A primitive boolean, so it defaults to false and is never unset. Its getter is
    // isProtectionSite.
    public boolean protectionSite;

    public VmOwnershipInfo() {
    }

    // Assigns all three values as given. The group reference may be null, and it then prints as
    // null.
    public VmOwnershipInfo(String key, ManagedObjectReference owningGroup, boolean protectionSite) {
      this.key = key;
      this.owningGroup = owningGroup;
      this.protectionSite = protectionSite;
    }

    @versionClass(version0.class)
    public String getKey() {
      return this.key;
    }

    @versionClass(version0.class)
    public void setKey(String key) {
      this.key = key;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    public ManagedObjectReference getOwningGroup() {
      return this.owningGroup;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    public void setOwningGroup(ManagedObjectReference owningGroup) {
      this.owningGroup = owningGroup;
    }

    @versionClass(version0.class)
    public boolean isProtectionSite() {
      return this.protectionSite;
    }

    @versionClass(version0.class)
    public void setProtectionSite(boolean protectionSite) {
      this.protectionSite = protectionSite;
    }

    @Override
    public String toString() {
      // Prints key inline, owningGroup as a nested value or null, and protectionSite last.
      StringBuilder objStr = new StringBuilder(200);
      objStr.append("(dr.replication.VmOwnershipInfo) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");

      if (this.getDynamicProperty() == null) {
        objStr.append("null");
      } else {
        objStr.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          if (i < this.getDynamicProperty().length - 1) {
            objStr.append(",");
          }
          objStr.append("\n");
        }
        objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objStr.append("   ").append("owningGroup = ");

      if (this.getOwningGroup() == null) {
        objStr.append("null");
      } else {
        objStr.append(StringUtil.indent("" + this.getOwningGroup(), false));
      }
      objStr.append(",\n");
      // protectionSite is primitive, so this always prints true or false before the closing brace.
      objStr.append("   ").append("protectionSite = ").append(this.isProtectionSite()).append("\n}");

      return objStr.toString();
    }
  }

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("SetDefaultPriority")
  @privilege("System.Anonymous")
  public void setDefaultPriority(
      @name("newPriority")
      @versionClass(version0.class)
      long newPriority, Future<Void> _future_);

  /**
   * @Since: dr.version.version0
   */
  @readonly
  @name("knownVms")
  @versionClass(version0.class)
  @optional
  @map
  public void getKnownVms(@optional Future<VmOwnershipInfo[]> _future_);

  /**
   * @Since: dr.version.version0
   */
  @readonly
  @name("removedDuringReprotectVms")
  @versionClass(version0.class)
  @optional
  @map
  public void getRemovedDuringReprotectVms(@optional Future<VmOwnershipInfo[]> _future_);

  /**
   * @Since: dr.version.version0
   */
  @readonly
  @name("defaultPriority")
  @versionClass(version0.class)
  public void getDefaultPriority(Future<Long> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverFailoverConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverFailoverConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("FailoverConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void failoverConsistencyGroups(
      @name("failoverSpec")
      @versionClass(version0.class)
      CgRuGroupsSpec failoverSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverTestConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverTestConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("PrepareTestConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void prepareTestConsistencyGroups(
      @name("testFailoverSpec")
      @versionClass(version0.class)
      CgRuGroupsSpec testFailoverSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ImportRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void importRecoveryUnits(
      @name("isTest")
      @versionClass(version0.class)
      boolean isTest,
      @name("importSpec")
      @versionClass(version0.class)
      RuGroupsSpec importSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("RemediateRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void RemediateRecoveryUnits(
      @name("isTest")
      @versionClass(version0.class)
      boolean isTest,
      @name("imOverrides")
      @versionClass(version0.class)
      InventoryMappingsList imOverrides,
      @name("remediateSpec")
      @versionClass(version0.class)
      RuGroupsSpec remediateSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ConsistencyGroupComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void consistencyGroupComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("consistencyGroupId")
      @versionClass(version0.class)
      String consistencyGroupId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("RecoveryUnitComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void recoveryUnitComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("recoveryUnit")
      @versionClass(version0.class)
      RecoveryUnitInfo recoveryUnit,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ProtectionGroupComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void protectionGroupComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("isPartial")
      @versionClass(version0.class)
      boolean isPartial,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ProtectionGroupDeactivateComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void protectionGroupDeactivateComplete(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("isPartial")
      @versionClass(version0.class)
      boolean isPartial,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ReverseReplicationComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void reverseReplicationComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("isPartial")
      @versionClass(version0.class)
      boolean isPartial,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverRecoveryUnitMetadata_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverRecoveryUnitMetadata(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @name("oldRecoveryUnits")
      @versionClass(version0.class)
      @optional
      @list
      RecoveryUnitInfo[] oldRecoveryUnits,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverDisablePrimaryRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverDisablePrimaryRecoveryUnits(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("isTest")
      @versionClass(version0.class)
      boolean isTest,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DisablePrimaryRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void disablePrimaryRecoveryUnits(
      @name("recoveryUnits")
      @versionClass(version0.class)
      CgRuGroupsSpec recoveryUnits,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverDeactivatePrimaryRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverDeactivatePrimaryRecoveryUnits(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("isTest")
      @versionClass(version0.class)
      boolean isTest,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DeactivatePrimaryRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void deactivatePrimaryRecoveryUnits(
      @name("rusSpec")
      @versionClass(version0.class)
      RuGroupsSpec rusSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverPrepareMigrateConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverPrepareMigrateConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("PrepareMigrateConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void prepareMigrateConsistencyGroups(
      @name("cgsSpec")
      @versionClass(version0.class)
      @optional
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverMigrateRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverMigrateRecoveryUnits(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("MigrateRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void migrateRecoveryUnits(
      @name("rusSpec")
      @versionClass(version0.class)
      RuGroupsSpec rusSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ProtectionGroupMigrateComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void protectionGroupMigrateComplete(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("isPartial")
      @versionClass(version0.class)
      boolean isPartial,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverOnlineSyncConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverOnlineSyncConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverRemoteOnlineSyncConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverRemoteOnlineSyncConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverOfflineSyncConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverOfflineSyncConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestOnlineSync_Task")
  @privilege("System.Anonymous")
  @task
  public void onlineSync(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestRemoteOnlineSync_Task")
  @privilege("System.Anonymous")
  @task
  public void remoteOnlineSync(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestOfflineSync_Task")
  @privilege("System.Anonymous")
  @task
  public void offlineSync(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDiscoverDeactivatePrimaryConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverDeactivatePrimaryConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("isTest")
      @versionClass(version0.class)
      boolean isTest,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDeactivatePrimaryConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void deactivatePrimaryConsistencyGroups(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDiscoverReverseReplication_Task")
  @privilege("System.Anonymous")
  @task
  public void DiscoverReverseReplication(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestReverseReplication_Task")
  @privilege("System.Anonymous")
  @task
  public void ReverseReplication(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDiscoverCleanupTestRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverCleanupTestRecoveryUnits(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestCleanupTestRecoveryUnits_Task")
  @privilege("System.Anonymous")
  @task
  public void cleanupTestRecoveryUnits(
      @name("ruSpec")
      @versionClass(version0.class)
      RuGroupsSpec ruSpec,
      @name("ignoreError")
      @versionClass(version0.class)
      boolean ignoreError,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestProtectionGroupCleanupComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void ProtectionGroupCleanupComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @name("isPartial")
      @versionClass(version0.class)
      boolean isPartial,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("DiscoverCleanupTestConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverCleanupTestConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("CleanupTestConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void cleanupTestConsistencyGroups(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @name("ignoreError")
      @versionClass(version0.class)
      boolean ignoreError,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDiscoverCleanupTestPiggybackVirtualMachines_Task")
  @privilege("System.Anonymous")
  @task
  public void discoverCleanupTestPiggybackVirtualMachines(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("GetProtectedVms_Task")
  @privilege("System.Anonymous")
  @task
  public void getProtectedVms(
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ClearReprotectedVmOwnershipInfo")
  @privilege("System.Anonymous")
  public void ClearReprotectedVmOwnershipInfo(Future<Void> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ClearKnownVms")
  @privilege("System.Anonymous")
  public void ClearKnownVms(Future<Void> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestDiscoverCleanupPrimaryConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void DiscoverCleanupPrimaryConsistencyGroups(
      @name("recoveryId")
      @versionClass(version0.class)
      String recoveryId,
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestCleanupPrimaryConsistencyGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void CleanupPrimaryConsistencyGroups(
      @name("cgsSpec")
      @versionClass(version0.class)
      CgGroupsSpec cgsSpec,
      @name("ignoreErrors")
      @versionClass(version0.class)
      boolean ignoreErrors,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("TestReprotectGroups_Task")
  @privilege("System.Anonymous")
  @task
  public void ReprotectGroups(
      @name("groups")
      @versionClass(version0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      @map
      ManagedObjectReference[] groups,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);

  /**
   * @Since: dr.version.version0
   */
  @versionClass(version0.class)
  @wsdlName("ReprotectGroupComplete_Task")
  @privilege("System.Anonymous")
  @task
  public void reprotectGroupComplete(
      @name("group")
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
      ManagedObjectReference group,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future_);
}
// @formatter:on
