/*
 * Adds three values to the context data inherited from MobilityContextImpl: a name string, a
 * folder reference and a string array. The ten-argument constructor forwards its first seven
 * arguments to the superclass and stores the other three here, so building an instance requires
 * those inherited fields to be passed in that order. toString prints the inherited dynamic data
 * and the seven inherited fields through the superclass getters, then the three own fields, in one
 * brace-delimited block.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

public class CloneBaseContextImpl extends MobilityContextImpl implements com.vmware.vim.binding.vpx.vmprov.CloneBaseContext {

  /**
   * A fixed serialization id, so the id does not shift with compiler-derived defaults when the
   * class body changes.
   */
  private static final long serialVersionUID = 1L;

  public CloneBaseContextImpl() { }

  public CloneBaseContextImpl(
      com.vmware.vim.binding.evdatix.KeyAnyValue[] cbData,
      com.vmware.vim.binding.vpx.vmprov.Action.Output[] prevOutput,
      com.vmware.vim.binding.vpx.vmprov.VmState srcVmState,
      com.vmware.vim.binding.vpx.vmprov.VmLocation srcLocation,
      java.lang.String dstVmPathName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference dstVm,
      com.vmware.vim.binding.vpx.vmprov.VmLocation dstLocation,
      java.lang.String name,
      com.vmware.vim.binding.evdatix.ManagedObjectReference folder,
      java.lang.String[] macAssignmentData) {
    // The seven inherited values must go to the superclass constructor first, since Java requires
    // that call before any field of this class is set; their order here must match that
    // constructor's parameters.
    super(
      cbData,
      prevOutput,
      srcVmState,
      srcLocation,
      dstVmPathName,
      dstVm,
      dstLocation);
    this.name = name;
    this.folder = folder;
    // The array is stored by reference, not copied, so edits to the caller's array afterwards are
    // visible through getMacAssignmentData.
    this.macAssignmentData = macAssignmentData;
  }

  private java.lang.String name;
  public java.lang.String getName() { return name; }
  public void setName(java.lang.String name) { this.name = name; }

  private com.vmware.vim.binding.evdatix.ManagedObjectReference folder;
  public com.vmware.vim.binding.evdatix.ManagedObjectReference getFolder() { return folder; }
  public void setFolder(com.vmware.vim.binding.evdatix.ManagedObjectReference folder) { this.folder = folder; }

  private java.lang.String[] macAssignmentData;
  public java.lang.String[] getMacAssignmentData() { return macAssignmentData; }
  public void setMacAssignmentData(java.lang.String[] macAssignmentData) { this.macAssignmentData = macAssignmentData; }


  /**
   * Prints every inherited and own field, one per line, in this order: dynamicType,
   * dynamicProperty, cbData, prevOutput, srcVmState, srcLocation, dstVmPathName, dstVm,
   * dstLocation, name, folder, macAssignmentData.
   */
  public String toString() {
    StringBuilder objString = new StringBuilder(480);
    objString.append("(vpx.vmprov.CloneBaseContext) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i=0; i<getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length-1) objString.append(",");
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("cbData = ");
    // cbData and prevOutput use the bracketed array layout, with each element's toString indented
    // as an array item and a comma after every element but the last.
    if (getCbData() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.KeyAnyValue) [\n");
      for (int i=0; i<getCbData().length; i++) {
         objString.append("      ");
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCbData()[i], true));
         if (i < getCbData().length-1) objString.append(",");
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("prevOutput = ");
    if (getPrevOutput() == null) {
      objString.append("null");
    } else {
      objString.append("(vpx.vmprov.Output) [\n");
      for (int i=0; i<getPrevOutput().length; i++) {
         objString.append("      ");
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getPrevOutput()[i], true));
         if (i < getPrevOutput().length-1) objString.append(",");
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("srcVmState = ");
    // Single nested values such as srcVmState print null when absent; otherwise their toString is
    // indented with false.
    if (getSrcVmState() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSrcVmState(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("srcLocation = ");
    if (getSrcLocation() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSrcLocation(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("dstVmPathName = ");
    // Plain strings are appended as they are, so a null dstVmPathName or name prints as the word
    // null.
    objString.append(getDstVmPathName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dstVm = ");
    if (getDstVm() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDstVm(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("dstLocation = ");
    if (getDstLocation() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDstLocation(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("name = ");
    objString.append(getName());
    objString.append(",\n");
    objString.append("   ");
    objString.append("folder = ");
    if (getFolder() == null) {
      objString.append("null");
    } else {
      objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFolder(), false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("macAssignmentData = ");
    // A null array prints null, while an empty one prints an opening bracket line and "   ]".
    if (getMacAssignmentData() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for (int i=0; i<getMacAssignmentData().length; i++) {
         objString.append("      ");
         // The strings are appended raw, without StringUtil.indent. A null element prints null,
         // and an element holding a line break would break the layout.
         objString.append(getMacAssignmentData()[i]);
         if (i < getMacAssignmentData().length-1) objString.append(",");
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }

}
