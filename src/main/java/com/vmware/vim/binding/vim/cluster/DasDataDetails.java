/*
 * Adds to the three version numbers inherited from DasDataSummary the data those versions
 * describe: a string-valued host list, plus binary cluster configuration and compatibility list
 * objects. Both argument constructors hand the versions to the superclass first. Only the
 * six-argument form fills the data fields, and the getters and setters read and write them without
 * checks. toString prints the inherited dynamic fields and versions, then each data object or
 * null.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasDataDetails data object type extends the versions in DasDataSummary
 * with the versioned data itself: host list, cluster configuration and
 * compatibility list.
 * 
 * @see DasDataSummary
 */
@internal
@versionClass(version7.class)
@wsdlName("ClusterDasDataDetails")
@data
@propertyOrder({"hostList", "clusterConfig", "compatList"})
public class DasDataDetails extends DasDataSummary {
  // Changing this value makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;
  /** 
   * Versioned host list.
   */
  public VersionedStringData hostList;
  
  /** 
   * Versioned binary cluster configuration.
   */
  public VersionedBinaryData clusterConfig;
  
  /** 
   * Versioned binary compatibility list.
   */
  public VersionedBinaryData compatList;
  
  
  // The three data fields stay null, and the versions are left to the implicit no-argument
  // superclass constructor.
  public DasDataDetails() {
  }

  // Takes only the fields that DasDataSummary holds: the form the Impl subclasses pass on.
  public DasDataDetails(
        long hostListVersion,
        long clusterConfigVersion,
        long compatListVersion) {
     // hostList, clusterConfig and compatList stay null here, so getters return null until the
     // setters are called.
     super(hostListVersion, clusterConfigVersion, compatListVersion);
  }
  
  public DasDataDetails(
    long hostListVersion,
    long clusterConfigVersion,
    long compatListVersion,
    VersionedStringData hostList,
    VersionedBinaryData clusterConfig,
    VersionedBinaryData compatList
  ) {
    // Java requires the superclass call first, so the versions are set before the data fields are
    // assigned.
    super(
      hostListVersion,
      clusterConfigVersion,
      compatListVersion
    );
    // Each data object is stored by reference, so changes made later through the caller's object
    // show up here as well.
    this.hostList = hostList;
    this.clusterConfig = clusterConfig;
    this.compatList = compatList;
  }
  
  @optional
  @versionClass(version7.class)
  public VersionedStringData getHostList() {
    return  this.hostList;
  }
    
  @optional
  @versionClass(version7.class)
  public void  setHostList(VersionedStringData val) {
    this.hostList = val;
  }
  
  @optional
  @versionClass(version7.class)
  public VersionedBinaryData getClusterConfig() {
    return  this.clusterConfig;
  }
    
  @optional
  @versionClass(version7.class)
  public void  setClusterConfig(VersionedBinaryData val) {
    this.clusterConfig = val;
  }
  
  @optional
  @versionClass(version7.class)
  public VersionedBinaryData getCompatList() {
    return  this.compatList;
  }
    
  @optional
  @versionClass(version7.class)
  public void  setCompatList(VersionedBinaryData val) {
    this.compatList = val;
  }
  
  // Version values come from the inherited getters. Each data object is null-checked, then its
  // text goes through StringUtil.indent with false.
  public String toString() {
    // 320 is only the starting size; the builder expands when needed.
    StringBuilder objString = new StringBuilder(320); // initial capacity should be close to actual size
    objString.append("(vim.cluster.DasDataDetails) {\n");
    
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
        if (i < getDynamicProperty().length-1)
          objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("hostListVersion = ").append(getHostListVersion()).append(",\n");
    objString.append("   ").append("clusterConfigVersion = ").append(getClusterConfigVersion()).append(",\n");
    objString.append("   ").append("compatListVersion = ").append(getCompatListVersion()).append(",\n");
    objString.append("   ").append("hostList = ");
    if (getHostList() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getHostList()+"", false));
    }
    objString.append(",\n");
    objString.append("   ").append("clusterConfig = ");
    if (getClusterConfig() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getClusterConfig()+"", false));
    }
    objString.append(",\n");
    objString.append("   ").append("compatList = ");
    if (getCompatList() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getCompatList()+"", false));
    }
    // compatList is printed last, so its line ends without a comma before the closing brace.
    objString.append("\n");
    objString.append("}");
    return  objString.toString();
  }
  
}
