/*
 * Pairs a reference to one virtual machine with that machine's HA settings: two deprecated
 * per-machine values, restart priority and power-off-on-isolation, plus a DasVmSettings object.
 * The key is the one property not marked @optional, yet neither the constructor nor setKey rejects
 * null. Fields are public and are also reached through getters and setters that only read or write
 * them. toString prints all four after the inherited dynamic fields.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasVmConfigInfo data object type contains the required key
 * for a virtual machine and the optional HA settings for one.
 */
@versionClass(version1.class)
@wsdlName("ClusterDasVmConfigInfo")
@data
@propertyOrder({"key", "restartPriority", "powerOffOnIsolation", "dasSettings"})
public class DasVmConfigInfo extends DynamicDataImpl {
  // Changing this value breaks reading back previously serialized instances.
  private static final long serialVersionUID = 1L;
  /** 
    * Specifies a virtual machine.
    */
  public ManagedObjectReference key;
  
  // Uses the nested Priority enum, and null means no priority has been set.
  public Priority restartPriority;
  
  public Boolean powerOffOnIsolation;
  
  /** 
    * Properties of this virtual machine that permit the
    * DAS service to control its behavior.
    */
  public DasVmSettings dasSettings;
  
  
  // Every field, including the key, starts out null here.
  public DasVmConfigInfo() {
  }
  
  // Values are stored as given, so a null key or null settings object is accepted here too.
  public DasVmConfigInfo(
    ManagedObjectReference key,
    Priority restartPriority,
    Boolean powerOffOnIsolation,
    DasVmSettings dasSettings
  ) {
    this.key = key;
    this.restartPriority = restartPriority;
    this.powerOffOnIsolation = powerOffOnIsolation;
    this.dasSettings = dasSettings;
  }
  
  /**
    * The restart priority of a virtual machine relative to other virtual machines.
    */
  @versionClass(version1.class)
  @wsdlName("DasVmPriority")
  @Deprecated
  public static enum Priority {
    /**
     * The levels are declared from disabled to high, so ordinal() runs 0 to 3 and
     * low.compareTo(high) is negative.
     */
    disabled,
    low,
    medium,
    high,
  }
  
  
  // The field holds a reference tagged with the VirtualMachine managed type, not the machine
  // itself.
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version1.class)
  public ManagedObjectReference getKey() {
    return  this.key;
  }
    
  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
  @versionClass(version1.class)
  public void  setKey(ManagedObjectReference val) {
    this.key = val;
  }
  
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Priority getRestartPriority() {
    return  this.restartPriority;
  }
    
  @optional
  @versionClass(version1.class)
  @Deprecated
  public void  setRestartPriority(Priority val) {
    this.restartPriority = val;
  }
  
  // isPowerOffOnIsolation and getPowerOffOnIsolation read the same Boolean field. Because null
  // means unset, unboxing it to a primitive throws NullPointerException.
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Boolean isPowerOffOnIsolation() {
    return  this.powerOffOnIsolation;
  }
  
  @optional
  @versionClass(version1.class)
  @Deprecated
  public Boolean getPowerOffOnIsolation() {
    return  this.powerOffOnIsolation;
  }
    
  @optional
  @versionClass(version1.class)
  @Deprecated
  public void  setPowerOffOnIsolation(Boolean val) {
    this.powerOffOnIsolation = val;
  }
  
  @optional
  @versionClass(version2.class)
  public DasVmSettings getDasSettings() {
    return  this.dasSettings;
  }
    
  @optional
  @versionClass(version2.class)
  public void  setDasSettings(DasVmSettings val) {
    this.dasSettings = val;
  }
  
  // Prints key and dasSettings as indented nested blocks, and restartPriority and
  // powerOffOnIsolation inline, with null written literally.
  public String toString() {
    StringBuilder objString = new StringBuilder(240); // initial capacity should be close to actual size
    objString.append("(vim.cluster.DasVmConfigInfo) {\n");
    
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
    objString.append("   ").append("key = ");
    if (getKey() == null) {
      objString.append("null");
    } else {
      // The key is null-checked, and otherwise its text goes through StringUtil.indent with false.
      objString.append(StringUtil.indent(getKey()+"", false));
    }
    objString.append(",\n");
    // A non-null Priority prints as its constant name, for example high, because Priority does not
    // override Enum.toString.
    objString.append("   ").append("restartPriority = ").append(getRestartPriority()).append(",\n");
    objString.append("   ").append("powerOffOnIsolation = ").append(isPowerOffOnIsolation()).append(",\n");
    objString.append("   ").append("dasSettings = ");
    if (getDasSettings() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent(getDasSettings()+"", false));
    }
    // dasSettings is the last field, so its line ends without a comma before the closing brace.
    objString.append("\n");
    objString.append("}");
    return  objString.toString();
  }
  
}
