/*
 * Pairs one host reference with an array of MountPrecheckNetworkConnectivity results, on top of
 * DynamicDataImpl's dynamic type and properties. Both fields are set through the constructor or
 * setters and returned as stored. toString prints the host inline and then each connectivity entry
 * inside a bracketed list. Each entry's own toString supplies its text, so for
 * MountPrecheckNetworkConnectivityImpl entries the full multi-line block of each result is nested
 * here.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkConnectivity;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckNetworkConnectivityDetail;

/**
 * Implementation of vim.vsan.MountPrecheckNetworkConnectivityDetail
 */
public class MountPrecheckNetworkConnectivityDetailImpl extends DynamicDataImpl implements MountPrecheckNetworkConnectivityDetail {

   /**
    * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * An array of interface-typed results; null and empty are separate states, and toString prints
    * them differently.
    */
   private MountPrecheckNetworkConnectivity[] networkConnectivity;

   /**
    * Both fields start null.
    */
   public MountPrecheckNetworkConnectivityDetailImpl() {
   }

   public MountPrecheckNetworkConnectivityDetailImpl(
      ManagedObjectReference host,
      MountPrecheckNetworkConnectivity[] networkConnectivity
   ) {
      this.host = host;
      this.networkConnectivity = networkConnectivity;
   }

   @Override
   public ManagedObjectReference getHost() {
      return host;
   }

   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Returns the stored array, not a copy, so element edits by the caller change this object.
    */
   @Override
   public MountPrecheckNetworkConnectivity[] getNetworkConnectivity() {
      return networkConnectivity;
   }

   @Override
   public void setNetworkConnectivity(MountPrecheckNetworkConnectivity[] networkConnectivity) {
      this.networkConnectivity = networkConnectivity;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only; the builder grows as nested entries are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivityDetail) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference's text goes through StringUtil.indent with false and is placed on
         // the label's line.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkConnectivity = ");
      // A null array prints null; an empty array prints the label and the closing bracket with no
      // entries between.
      if (this.getNetworkConnectivity() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckNetworkConnectivity) [\n");
         for (int i = 0; i < this.getNetworkConnectivity().length; i++) {
            // Each entry's text is passed to StringUtil.indent with true after a six-space prefix;
            // a null entry prints as null instead of throwing.
            objString.append("      ").append(
                     StringUtil.indent("" + this.getNetworkConnectivity()[i], true));
            if (i < this.getNetworkConnectivity().length - 1) {
               // Two entries give one comma, after the first; the last entry never gets one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
