/*
 * Carries the outcome of an object repair pass: names of objects waiting in the repair queue,
 * per-object failure results and an issue flag. A toString writes them as a nested text block.
 * Data goes in only through the constructor or setters and comes out through getters. toString
 * reads every field through its getter, so a subclass that overrides a getter changes the printout
 * too.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanClusterHealthSystemObjectsRepairResultImpl
                                                           extends
                                                           com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
                                                           implements
                                                           com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSystemObjectsRepairResult {
   private static final long serialVersionUID = 1L;

   private String[] inRepairingQueueObjects;
   private com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult[] failedRepairObjects;
   /**
    * A primitive, so an instance made with the no-argument constructor reports false until it is
    * set.
    */
   private boolean issueFound;

   public VsanClusterHealthSystemObjectsRepairResultImpl() {
   }

   public VsanClusterHealthSystemObjectsRepairResultImpl(String[] inRepairingQueueObjects,
         com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult[] failedRepairObjects,
         boolean issueFound) {
      // Arrays are stored as passed, without copying; null is allowed, and toString prints it as
      // null.
      this.inRepairingQueueObjects = inRepairingQueueObjects;
      this.failedRepairObjects = failedRepairObjects;
      this.issueFound = issueFound;
   }

   /**
    * Gets the inRepairingQueueObjects property.
    *
    * @return Property value.
    */
   public String[] getInRepairingQueueObjects() {
      return inRepairingQueueObjects;
   }

   /**
    * Sets the inRepairingQueueObjects property.
    *
    * @param inRepairingQueueObjects
    *           The value to set.
    */
   public void setInRepairingQueueObjects(String[] inRepairingQueueObjects) {
      this.inRepairingQueueObjects = inRepairingQueueObjects;
   }

   /**
    * Gets the failedRepairObjects property.
    *
    * @return Property value.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult[] getFailedRepairObjects() {
      return failedRepairObjects;
   }

   /**
    * Sets the failedRepairObjects property.
    *
    * @param failedRepairObjects
    *           The value to set.
    */
   public void setFailedRepairObjects(
         com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult[] failedRepairObjects) {
      this.failedRepairObjects = failedRepairObjects;
   }

   /**
    * Gets the issueFound property.
    *
    * @return Property value.
    */
   public boolean isIssueFound() {
      return issueFound;
   }

   /**
    * Sets the issueFound property.
    *
    * @param issueFound
    *           The value to set.
    */
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterHealthSystemObjectsRepairResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The dynamic property block comes first; an absent array prints null, while an empty one
      // prints an opening and closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element becomes text through "" + element, so a null entry turns into null
            // instead of throwing, and that text is passed through StringUtil.indent before being
            // placed six spaces in.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("inRepairingQueueObjects = ");
      if (getInRepairingQueueObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInRepairingQueueObjects().length; i++) {
            // Object names are plain strings and skip StringUtil.indent; with two names x and y
            // this prints x followed by a comma on one line and y alone on the next, because the
            // test i < length - 1 fails only for the last index.
            objString.append("      ").append(getInRepairingQueueObjects()[i]);
            if (i < (getInRepairingQueueObjects().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failedRepairObjects = ");
      if (getFailedRepairObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanFailedRepairObjectResult) [\n");
         for (int i = 0; i < getFailedRepairObjects().length; i++) {
            // Each failure result is converted with "" + element and passed through
            // StringUtil.indent, the same way the dynamic properties are handled.
            objString.append("      ").append(StringUtil.indent("" + getFailedRepairObjects()[i], true));
            if (i < (getFailedRepairObjects().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // issueFound is the last entry, so it ends with a bare newline instead of a comma before the
      // closing brace.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
