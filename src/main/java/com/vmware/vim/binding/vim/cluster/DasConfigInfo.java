/*
 * Holds the cluster-wide HA settings as a data object with eleven public fields. They can be
 * filled all at once through the full constructor or one at a time through setters, and read back
 * through getters that return the stored value. The three nested enums list names for service
 * state, VM monitoring and heartbeat datastore choice. The matching settings are plain Strings, so
 * nothing in the class checks a value against those names. toString writes the inherited dynamic
 * fields and then every setting in @propertyOrder order, printing nested objects and arrays as
 * indented blocks and unset values as null.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasConfigInfo data object type contains properties for the HA service.
 */
@versionClass(version1.class)
@wsdlName("ClusterDasConfigInfo")
@data
@propertyOrder({"enabled", "vmMonitoring", "hostMonitoring", "vmComponentProtecting", "failoverLevel", "admissionControlPolicy", "admissionControlEnabled", "defaultVmSettings", "option", "heartbeatDatastore", "hBDatastoreCandidatePolicy"})
public class DasConfigInfo extends DynamicDataImpl {
  // Java serialization compares this value when reading an object back, so changing it makes
  // instances written under the old value fail to deserialize.
  private static final long serialVersionUID = 1L;
  /**
    * Whether the HA service is enabled.
    */
  public Boolean enabled;
  
  /**
    * State of the vm monitoring setting.
    */
  public String vmMonitoring;
  
  /**
    * State of the host monitoring setting.
    */
  public String hostMonitoring;
  
  /**
    * State of the vm component protection setting.
    */
  public String vmComponentProtecting;
  
  /**
    * The number of host failures the cluster plans for.
    */
  public Integer failoverLevel;
  
  /**
    * The policy that controls admission control checks.
    */
  public DasAdmissionControlPolicy admissionControlPolicy;
  
  /**
    * Whether admission control is enabled.
    */
  public Boolean admissionControlEnabled;
  
  /**
    * HA settings that apply to all virtual machines in this cluster
    * unless individually overridden.
    */
  public DasVmSettings defaultVmSettings;
  
  /**
    * Advanced DAS configuration options.
    */
  public OptionValue[] option;
  
  /**
   * Datastores that can be used for heartbeats between hosts in the cluster.
   */
  public ManagedObjectReference[] heartbeatDatastore;
  
  /**
   * Policy used by HA to pick heartbeat datastores; one of the HBDatastoreCandidate values.
   */
  public String hBDatastoreCandidatePolicy;
  
  
  // Leaves all eleven fields null, so each one reads as unset until a setter or a direct field
  // write fills it.
  public DasConfigInfo() {
  }
  
  // Parameters follow the @propertyOrder sequence, and each one is stored as given, with no null
  // check and no range or name check.
  public DasConfigInfo(
    Boolean enabled,
    String vmMonitoring,
    String hostMonitoring,
    String vmComponentProtecting,
    Integer failoverLevel,
    DasAdmissionControlPolicy admissionControlPolicy,
    Boolean admissionControlEnabled,
    DasVmSettings defaultVmSettings,
    OptionValue[] option,
    ManagedObjectReference[] heartbeatDatastore,
    String hBDatastoreCandidatePolicy
  ) {
    this.enabled = enabled;
    this.vmMonitoring = vmMonitoring;
    this.hostMonitoring = hostMonitoring;
    this.vmComponentProtecting = vmComponentProtecting;
    this.failoverLevel = failoverLevel;
    this.admissionControlPolicy = admissionControlPolicy;
    this.admissionControlEnabled = admissionControlEnabled;
    this.defaultVmSettings = defaultVmSettings;
    // The caller's array itself is kept rather than a copy, so later writes into that array also
    // change this object; heartbeatDatastore below behaves the same way.
    this.option = option;
    this.heartbeatDatastore = heartbeatDatastore;
    this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
  }
  
  /**
    * Represents the state of the HA service.
    */
  @versionClass(version5.class)
  @wsdlName("ClusterDasConfigInfoServiceState")
  public static enum ServiceState {
    /**
     * The constants carry no data, so their declared order only matters to ordinal() and
     * compareTo.
     */
    disabled,
    enabled,
  }
  
  /**
    * Represents the state of the vm monitoring setting.
    */
  @versionClass(version6.class)
  @wsdlName("ClusterDasConfigInfoVmMonitoringState")
  public static enum VmMonitoringState {
    /**
     * These names are candidates for the vmMonitoring String, but setVmMonitoring accepts any
     * string, including null or one not listed here.
     */
    vmMonitoringDisabled,
    vmMonitoringOnly,
    vmAndAppMonitoring,
  }
  
  /**
    * Describes how heartbeat datastores are chosen.
    */
  @versionClass(version7.class)
  @wsdlName("ClusterDasConfigInfoHBDatastoreCandidate")
  public static enum HBDatastoreCandidate {
    /**
     * setHBDatastoreCandidatePolicy stores any String, so a value outside these three names is
     * kept as it is.
     */
    userSelectedDs,
    allFeasibleDs,
    allFeasibleDsWithUserPreference,
  }
  
  
  // isEnabled and getEnabled both return the same Boolean field, so null means unset, and unboxing
  // it to a primitive boolean would throw NullPointerException.
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Boolean isEnabled() {
    return  this.enabled;
  }
  
  @optional
  @versionClass(version1.class)
  public Boolean getEnabled() {
    return  this.enabled;
  }
    
  @optional
  @versionClass(version1.class)
  public void  setEnabled(Boolean val) {
    this.enabled = val;
  }
  
  @optional
  @versionClass(version5.class)
  public String getVmMonitoring() {
    return  this.vmMonitoring;
  }
    
  @optional
  @versionClass(version5.class)
  public void  setVmMonitoring(String val) {
    this.vmMonitoring = val;
  }
  
  @optional
  @versionClass(version5.class)
  public String getHostMonitoring() {
    return  this.hostMonitoring;
  }
    
  @optional
  @versionClass(version5.class)
  public void  setHostMonitoring(String val) {
    this.hostMonitoring = val;
  }
  
  @optional
  @versionClass(version10.class)
  public String getVmComponentProtecting() {
    return  this.vmComponentProtecting;
  }
    
  @optional
  @versionClass(version10.class)
  public void  setVmComponentProtecting(String val) {
    this.vmComponentProtecting = val;
  }
  
  // failoverLevel is an Integer, so it can be null. Callers that unbox it must check for null
  // first.
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Integer getFailoverLevel() {
    return  this.failoverLevel;
  }
    
  @optional
  @versionClass(version1.class) 
  @Deprecated
  public void  setFailoverLevel(Integer val) {
    this.failoverLevel = val;
  }
  
  @optional
  @versionClass(version5.class)
  public DasAdmissionControlPolicy getAdmissionControlPolicy() {
    return  this.admissionControlPolicy;
  }
    
  @optional
  @versionClass(version5.class)
  public void  setAdmissionControlPolicy(DasAdmissionControlPolicy val) {
    this.admissionControlPolicy = val;
  }
  
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Boolean isAdmissionControlEnabled() {
    return  this.admissionControlEnabled;
  }
  
  @optional
  @versionClass(version1.class)
  public Boolean getAdmissionControlEnabled() {
    return  this.admissionControlEnabled;
  }
    
  @optional
  @versionClass(version1.class)
  public void  setAdmissionControlEnabled(Boolean val) {
    this.admissionControlEnabled = val;
  }
  
  @optional
  @versionClass(version2.class)
  public DasVmSettings getDefaultVmSettings() {
    return  this.defaultVmSettings;
  }
    
  @optional
  @versionClass(version2.class)
  public void  setDefaultVmSettings(DasVmSettings val) {
    this.defaultVmSettings = val;
  }
  
  // Returns the stored array itself, not a copy, so writing into it changes this object.
  @map
  @optional
  @versionClass(version1.class)
  public OptionValue[] getOption() {
    return  this.option;
  }
  
  @map
  @optional
  @versionClass(version1.class)
  public void  setOption(OptionValue[] val) {
    this.option = val;
  }
  
  // The array holds references tagged with the Datastore managed type, not the datastores
  // themselves.
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version7.class)
  public ManagedObjectReference[] getHeartbeatDatastore() {
    return  this.heartbeatDatastore;
  }
  
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version7.class)
  public void  setHeartbeatDatastore(ManagedObjectReference[] val) {
    this.heartbeatDatastore = val;
  }
  
  @optional
  @versionClass(version7.class)
  public String getHBDatastoreCandidatePolicy() {
    return  this.hBDatastoreCandidatePolicy;
  }
    
  @optional
  @versionClass(version7.class)
  public void  setHBDatastoreCandidatePolicy(String val) {
    this.hBDatastoreCandidatePolicy = val;
  }
  
  // Builds a multi-line text form: a header line, then one "name = value" line per field, three
  // spaces deep, separated by commas.
  public String toString() {
    // 520 is only the starting capacity, and the StringBuilder grows as needed, so longer output
    // is never cut short.
    StringBuilder objString = new StringBuilder(520); // initial capacity should be close to actual size
    objString.append("(vim.cluster.DasConfigInfo) {\n");
    
    // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
    // class's own settings.
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // A comma follows every element except the last. For example, with three entries, indices 0
      // and 1 get a comma and index 2 does not.
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
        if (i < getDynamicProperty().length-1)
          objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // StringBuilder.append(Object) writes a null Boolean as null and otherwise as true or false;
    // the String and Integer fields below print the same way.
    objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
    objString.append("   ").append("vmMonitoring = ").append(getVmMonitoring()).append(",\n");
    objString.append("   ").append("hostMonitoring = ").append(getHostMonitoring()).append(",\n");
    objString.append("   ").append("vmComponentProtecting = ").append(getVmComponentProtecting()).append(",\n");
    objString.append("   ").append("failoverLevel = ").append(getFailoverLevel()).append(",\n");
    objString.append("   ").append("admissionControlPolicy = ");
    // A nested object is null-checked first. Otherwise its toString text goes through
    // StringUtil.indent with false, while array elements above use true.
    if (getAdmissionControlPolicy() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getAdmissionControlPolicy()+"", false));
    }
    objString.append(",\n");
    objString.append("   ").append("admissionControlEnabled = ").append(isAdmissionControlEnabled()).append(",\n");
    objString.append("   ").append("defaultVmSettings = ");
    if (getDefaultVmSettings() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getDefaultVmSettings()+"", false));
    }
    objString.append(",\n");
    objString.append("   ").append("option = ");
    if (getOption() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.option.OptionValue) [\n");
      for (int i = 0; i < getOption().length; i++) {
        objString.append("      ").append(StringUtil.indent(getOption()[i]+"", true));
        if (i < getOption().length-1)
          objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("heartbeatDatastore = ");
    if (getHeartbeatDatastore() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.Datastore) [\n");
      for (int i = 0; i < getHeartbeatDatastore().length; i++) {
        objString.append("      ").append(StringUtil.indent(getHeartbeatDatastore()[i]+"", true));
        if (i < getHeartbeatDatastore().length-1)
          objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // As the last field, this line ends with "\n" instead of ",\n", so no trailing comma comes
    // before the closing brace.
    objString.append("   ").append("hBDatastoreCandidatePolicy = ").append(getHBDatastoreCandidatePolicy()).append("\n");
    objString.append("}");
    return  objString.toString();
  }
  
}
