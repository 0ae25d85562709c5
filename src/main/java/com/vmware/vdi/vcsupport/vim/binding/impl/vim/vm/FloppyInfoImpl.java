package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FloppyInfo;

/**
 * The VirtualMachineFloppyInfo data object type defines the floppy image file
 * that a floppy virtual device connects to.
 * 
 */
public class FloppyInfoImpl extends FloppyInfo {
  /**
   * Adds no fields, so the serialized state is only what TargetInfoImpl holds.
   */
  private static final long serialVersionUID=1L;
  /** The default constructor for FloppyInfoImpl. */
  public FloppyInfoImpl() {}
  /**
   * A constructor for FloppyInfoImpl accepting all the instance variables
   * defined in the Vim API.
   */
  public FloppyInfoImpl(
        String datastore,
        String[] fileName) {
    // Both values are handed to TargetInfoImpl, which is where they are stored.
    super(
        datastore,
        fileName);
  }

  public String toString() {
    // Capacity 0 only means the builder grows on the first append. This class prints just its
    // name, and the datastore and file names come from the superclass text.
    final StringBuilder str = new StringBuilder(0);
    str.append(FloppyInfoImpl.class.getName()); 
    str.append(":\n");
    str.append('\n');
    str.append("inherited from ");
    str.append(super.toString());
    return str.toString();
  }

}
