/*
 * Wraps the outcome of an HA precheck in a data object whose single field, admission, carries the
 * admission control result. It can be built empty and filled later through setAdmission, or built
 * with the result directly. Nothing checks the value, so admission may stay null. toString renders
 * the inherited dynamic type and properties, then the nested result.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasPrecheckResult data object type contains the result of a precheck.
 */
@internal
@versionClass(version8.class)
@wsdlName("ClusterDasPrecheckResult")
@data
@propertyOrder("admission")

public class DasPrecheckResult extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;
  /** 
   * Result of an admission control check.
   */
  public DasAdmissionResult admission;
  
  /**
   * admission stays null, and toString then prints it as the literal null.
   */
  public DasPrecheckResult() {
  }
  
  public DasPrecheckResult(
    DasAdmissionResult admission
  ) {
    // The result is stored by reference, so later changes to that object show through
    // getAdmission.
    this.admission = admission;
  }
  
  @optional
  @versionClass(version8.class)
  public DasAdmissionResult getAdmission() {
    return  this.admission;
  }
    
  @optional
  @versionClass(version8.class)
  public void  setAdmission(DasAdmissionResult val) {
    this.admission = val;
  }
  
  /**
   * Renders the inherited dynamic fields and then admission, three spaces deep.
   */
  public String toString() {
    // 120 is a starting capacity only, and the builder grows past it when needed.
    StringBuilder objString = new StringBuilder(120); // initial capacity should be close to actual size
    objString.append("(vim.cluster.DasPrecheckResult) {\n");
    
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
    objString.append("   ").append("admission = ");
    if (getAdmission() == null) {
      objString.append("null");
    } else {
      // The nested result's text goes through StringUtil.indent with false, the same call used for
      // nested objects in the other cluster types.
      objString.append(StringUtil.indent(getAdmission()+"", false));
    }
    // admission is the only own field, so its line ends with "\n" and carries no trailing comma.
    objString.append("\n");
    objString.append("}");
    return  objString.toString();
  }
  
}
