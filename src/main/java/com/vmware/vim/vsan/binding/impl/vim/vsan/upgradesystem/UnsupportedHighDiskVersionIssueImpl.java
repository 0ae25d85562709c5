/*
 * Concrete data object for an upgrade-system issue that holds a message and an array of host
 * references. The message lives in the superclass and is reached through setMsg and getMsg, while
 * hosts is kept in this class's own field. toString renders the dynamic fields, the message and
 * each host as an indented, bracketed text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.upgradesystem;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.upgradesystem.UnsupportedHighDiskVersionIssue;

public class UnsupportedHighDiskVersionIssueImpl extends UnsupportedHighDiskVersionIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Neither the constructor nor setHosts copies the array, so later changes the caller makes to
    * it show through getHosts.
    */
   private ManagedObjectReference[] hosts;

   /**
    * Leaves hosts null, which toString prints as the word null.
    */
   public UnsupportedHighDiskVersionIssueImpl() {
   }

   public UnsupportedHighDiskVersionIssueImpl(
         String msg,
         ManagedObjectReference[] hosts) {
      // The message goes through the inherited setter because this class declares no field for it.
      setMsg(msg);
      this.hosts = hosts;
   }

   @Override
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }
   @Override
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows as needed for long host lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.UnsupportedHighDiskVersionIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last; with two hosts, the first line ends in
            // a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("msg = ").append(getMsg()).append(",\n");
      objString.append("   ").append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            // Concatenating with an empty string turns a null entry into the text null instead of
            // throwing before StringUtil.indent is called.
            objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here, since hosts is the last property printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
