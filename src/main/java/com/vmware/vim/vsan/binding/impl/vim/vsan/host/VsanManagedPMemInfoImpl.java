/*
 * Wraps a single array of ManagedObjectReference values, localPMemDatastores, together with the
 * dynamicType and dynamicProperty values inherited from DynamicDataImpl. The constructor and
 * setter keep the array reference unchanged, and toString prints it as a bracketed list after the
 * inherited values.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanManagedPMemInfo;

public class VsanManagedPMemInfoImpl extends DynamicDataImpl implements VsanManagedPMemInfo {

   private static final long serialVersionUID = 1L;

   /**
    * This may be null or empty. toString shows null for the first case and an empty bracketed list
    * for the second.
    */
   private ManagedObjectReference[] localPMemDatastores;

   public VsanManagedPMemInfoImpl() {
   }

   public VsanManagedPMemInfoImpl(ManagedObjectReference[] localPMemDatastores) {
      this.localPMemDatastores = localPMemDatastores;
   }

   public ManagedObjectReference[] getLocalPMemDatastores() {
      return this.localPMemDatastores;
   }

   public void setLocalPMemDatastores(ManagedObjectReference[] localPMemDatastores) {
      this.localPMemDatastores = localPMemDatastores;
   }

   public String toString() {
      // 120 characters is a starting size hint for the buffer, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.VsanManagedPMemInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("localPMemDatastores = ");
      if (getLocalPMemDatastores() == null) {
         objString.append("null");
      } else {
         // The list is labelled vim.Datastore although the elements are held as
         // ManagedObjectReference. Each reference is rendered through "" + ref, so a null entry
         // prints as null.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getLocalPMemDatastores().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getLocalPMemDatastores()[i], true));
            if (i < getLocalPMemDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma precedes the closing brace because this is the last section.
      objString.append("\n}");
      return objString.toString();
   }

}
