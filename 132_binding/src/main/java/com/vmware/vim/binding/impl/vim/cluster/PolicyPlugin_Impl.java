/*
 * Holds three data beans for cluster policy-plugin information, and each one renders itself as an
 * indented multi-line text block. InfoImpl carries an id and a name. VmWithinAntiAffinityInfoImpl
 * inherits those and adds a VM tag id. PolicyInfosImpl holds an array of VmWithinAntiAffinityInfo
 * values and prints each one through that value's own toString, so its dump nests complete
 * subclass blocks. No state is shared and no call order is needed: fields start null and are
 * filled by the all-argument constructors or by the setters in any order.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class PolicyPlugin_Impl {
   public static class InfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.PolicyPlugin.Info {
      private static final long serialVersionUID = 1L;

      private String id;
      private String name;

      public InfoImpl() { }

      public InfoImpl(String id, String name) {
         this.id = id;
         this.name = name;
      }

      public String getId() { return id; }
      public void setId(String id) { this.id = id; }

      public String getName() { return name; }
      public void setName(String name) { this.name = name; }

      /**
       * Builds the dump in a fixed order: dynamicType, dynamicProperty, then this class's own
       * fields. Every field line except the last ends with a comma, so adding a field means
       * changing the previous line's terminator to ",\n".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.cluster.Info) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null. An empty array prints the opening
         // bracket line followed directly by the closing bracket.
         if (getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                // Concatenating with "" turns each element into its toString text, or into null
                // for a null element, before StringUtil.indent is applied. The check below puts a
                // comma after every element but the last, so three elements get commas after
                // indexes 0 and 1.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class VmWithinAntiAffinityInfoImpl extends com.vmware.vim.binding.impl.vim.cluster.PolicyPlugin_Impl.InfoImpl implements com.vmware.vim.binding.vim.cluster.PolicyPlugin.VmWithinAntiAffinityInfo {
      private static final long serialVersionUID = 1L;

      private String vmTagId;

      public VmWithinAntiAffinityInfoImpl() { }

      /**
       * Passes id and name up to InfoImpl so the inherited getters return them; vmTagId is the
       * only field this class stores itself.
       */
      public VmWithinAntiAffinityInfoImpl(String id, String name, String vmTagId) {
         super(id,
name);
         this.vmTagId = vmTagId;
      }

      public String getVmTagId() { return vmTagId; }
      public void setVmTagId(String vmTagId) { this.vmTagId = vmTagId; }

      /**
       * Rewrites the whole dump instead of calling the parent toString, so the header names this
       * type and the inherited id and name are repeated here. A field added to InfoImpl must also
       * be added to this method.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.cluster.VmWithinAntiAffinityInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ").append(getId()).append(",\n");
         // The name line ends with a comma here because vmTagId follows it, unlike in InfoImpl
         // where name is the last line.
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("vmTagId = ").append(getVmTagId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public static class PolicyInfosImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.PolicyPlugin.PolicyInfos {
      private static final long serialVersionUID = 1L;

      /**
       * The array is held by reference: the constructor and setter store the caller's array, so
       * later changes to its elements show through the getter and toString.
       */
      private com.vmware.vim.binding.vim.cluster.PolicyPlugin.VmWithinAntiAffinityInfo[] vmWithinAntiAffinities;

      public PolicyInfosImpl() { }

      public PolicyInfosImpl(com.vmware.vim.binding.vim.cluster.PolicyPlugin.VmWithinAntiAffinityInfo[] vmWithinAntiAffinities) {
         this.vmWithinAntiAffinities = vmWithinAntiAffinities;
      }

      public com.vmware.vim.binding.vim.cluster.PolicyPlugin.VmWithinAntiAffinityInfo[] getVmWithinAntiAffinities() { return vmWithinAntiAffinities; }
      public void setVmWithinAntiAffinities(com.vmware.vim.binding.vim.cluster.PolicyPlugin.VmWithinAntiAffinityInfo[] vmWithinAntiAffinities) { this.vmWithinAntiAffinities = vmWithinAntiAffinities; }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.cluster.PolicyInfos) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
            objString.append("null");
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmWithinAntiAffinities = ");
         // Same layout as dynamicProperty: null prints null, and otherwise each element's own
         // toString output is indented under the bracket with commas between elements only.
         if (getVmWithinAntiAffinities() == null)
            objString.append("null");
         else {
            objString.append("(vim.cluster.VmWithinAntiAffinityInfo) [\n");
            for (int i=0; i < getVmWithinAntiAffinities().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVmWithinAntiAffinities()[i], true));
                if (i < getVmWithinAntiAffinities().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
