package com.vmware.vim.vsandp.binding.vim.vsandp.rpc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.GcInProgress;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.MultipleCgsForPe;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotConsistencyGroupOwner;
import com.vmware.vim.vsandp.binding.vim.vsandp.fault.ValidationFailed;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDpRpcRpcManager")
public interface RpcManager extends ManagedObject {

  /**
   * Ask the SMA to read the consistency group configuration file from DP.
   *
   * @param cgId id of the consistency group to reconfigure

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotConsistencyGroupOwner
   */
  @versionClass(version11.class)
  @wsdlName("Reconfigure")
  @internal
  @faults("VsanDpFaultNotConsistencyGroupOwner")
  void reconfigure(
    @name("cgId") @versionClass(version11.class) String cgId,
    Future<Void> _completionFuture);

  /**
   * Ask the SMA to read the consistency group configuration file from DP.
   *
   * @param cgId id of the consistency group to reconfigure

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotConsistencyGroupOwner
   */
  @wsdlName("Reconfigure")
  void reconfigure(
    String cgId)
    throws NotConsistencyGroupOwner;

  /**
   * Ask the SMA's to double check that the cgId and leaderId are correct.
   *
   *
   * @param cgId id of the consistency group to reconfigure
   * @param leaderId id of the host that should be the leader of the group

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotConsistencyGroupOwner
   */
  @versionClass(version11.class)
  @wsdlName("CheckOwnership")
  @internal
  @faults("VsanDpFaultNotConsistencyGroupOwner")
  void checkOwnership(
    @name("cgId") @versionClass(version11.class) String cgId,
    @name("leaderId") @versionClass(version11.class) String leaderId,
    Future<Void> _completionFuture);

  /**
   * Ask the SMA's to double check that the cgId and leaderId are correct.
   *
   *
   * @param cgId id of the consistency group to reconfigure
   * @param leaderId id of the host that should be the leader of the group

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.NotConsistencyGroupOwner
   */
  @wsdlName("CheckOwnership")
  void checkOwnership(
    String cgId,
    String leaderId)
    throws NotConsistencyGroupOwner;

  /**
   * Ask the SMA to run a numerical integrity check for the specified PE type
   * for the target objects.
   * 
   *
   *
   * @param spec the integrity check specification

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.ValidationFailed
   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.MultipleCgsForPe
   * @throws com.vmware.vim.binding.vim.fault.NotFound
   */
  @versionClass(version11.class)
  @wsdlName("IntegrityCheck")
  @internal
  @faults({"VsanDpFaultValidationFailed", "VsanDpFaultMultipleCgsForPe", "NotFound"})
  void integrityCheck(
    @name("spec") @versionClass(version11.class) IntegrityCheckOpSpec spec,
    Future<Void> _completionFuture);

  /**
   * Ask the SMA to run a numerical integrity check for the specified PE type
   * for the target objects.
   * 
   *
   *
   * @param spec the integrity check specification

   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.ValidationFailed
   * @throws com.vmware.vim.vsandp.binding.vim.vsandp.fault.MultipleCgsForPe
   * @throws com.vmware.vim.binding.vim.fault.NotFound
   */
  @wsdlName("IntegrityCheck")
  void integrityCheck(
    IntegrityCheckOpSpec spec)
    throws ValidationFailed, MultipleCgsForPe, NotFound;

  /**
   * Ask the SMA to run a garbage collection
   */
  @versionClass(version11.class)
  @wsdlName("RunGC")
  @internal
  @faults("VsanDpFaultGcInProgress")
  void RunGC(
    Future<Void> _completionFuture);

  /**
   * Ask the SMA to run a garbage collection
   */
  @wsdlName("RunGC")
  void RunGC()
    throws GcInProgress;


  @internal
  @versionClass(version11.class)
  @data
  @wsdlName("VsanDpRpcRpcManagerIntegrityCheckOpSpec")
  @propertyOrder({"cgId", "peType", "object"})
  public static class IntegrityCheckOpSpec extends DynamicDataImpl {
    // Changing this value makes instances serialized before the change fail to deserialize.
    private static final long serialVersionUID = 1L;

    public String cgId;
    public String peType;
    public String[] object;

    public IntegrityCheckOpSpec() {
    }

    // The array is stored by reference, not copied, so later writes to the caller's array show
    // through this spec.
    public IntegrityCheckOpSpec(String cgId, String peType, String[] object) {
      this.cgId = cgId;
      this.peType = peType;
      this.object = object;
    }

    @versionClass(version11.class)
    public String getCgId() {
      return this.cgId;
    }

    @versionClass(version11.class)
    public void setCgId(String cgId) {
      this.cgId = cgId;
    }

    @versionClass(version11.class)
    public String getPeType() {
      return this.peType;
    }

    @versionClass(version11.class)
    public void setPeType(String peType) {
      this.peType = peType;
    }

    // Returns the stored array itself, so changes made through it alter this spec.
    @map
    @versionClass(version11.class)
    public String[] getObject() {
      return this.object;
    }

    @map
    @versionClass(version11.class)
    public void setObject(String[] object) {
      this.object = object;
    }

    // Null arrays print as null, and empty ones as an opening line followed straight away by the
    // closing bracket. For object {"a", "b"} the section reads "(STRING) [", then "      a,", then
    // "      b", then "   ]".
    @Override
    public String toString() {
      // 200 is only an initial capacity, and the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.rpc.IntegrityCheckOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // String concatenation turns a null element into the text null rather than throwing.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // A comma follows every element except the last.
              if ((i+1) < getDynamicProperty().length) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("peType = ").append(getPeType()).append(",\n");
      objString.append("   ").append("object = ");
      if(getObject() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getObject().length; i++) {
              objString.append("      ").append(getObject()[i]);
              if ((i+1) < getObject().length) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }
}
