/*
 * Extends the common iSCSI target settings with a storage policy and a second alias value,
 * newAlias, which is kept apart from the inherited alias. Values come in through the
 * eight-argument constructor or through the setters, and none of them is checked. The constructor
 * hands its first six values to VsanIscsiTargetCommonInfoImpl. toString prints the inherited
 * fields in the superclass's order, then adds storagePolicy and newAlias at the end.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetSpec;

public class VsanIscsiTargetSpecImpl extends VsanIscsiTargetCommonInfoImpl
   implements VsanIscsiTargetSpec {
   private static final long serialVersionUID = 1L;
   private ProfileSpec storagePolicy;
   /**
    * Stored separately from the inherited alias; setting one never touches the other.
    */
   private String newAlias;

   public VsanIscsiTargetSpecImpl() {
   }

   public VsanIscsiTargetSpecImpl(
      String alias, 
      String iqn, 
      VsanIscsiTargetAuthSpec authSpec, 
      Integer port, 
      String networkInterface, 
      String affinityLocation, 
      ProfileSpec storagePolicy, 
      String newAlias
   ) {
      // The six shared values go to the parent constructor before the two fields of this class are
      // set.
      super(alias, iqn, authSpec, port, networkInterface, affinityLocation);
      this.storagePolicy = storagePolicy;
      this.newAlias = newAlias;
   }

   public ProfileSpec getStoragePolicy() {
      return this.storagePolicy;
   }

   public void setStoragePolicy(ProfileSpec storagePolicy) {
      this.storagePolicy = storagePolicy;
   }

   public String getNewAlias() {
      return this.newAlias;
   }

   public void setNewAlias(String newAlias) {
      this.newAlias = newAlias;
   }

   public String toString() {
      // 400 is just the initial buffer size; longer output grows it automatically.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanIscsiTargetSpec) {\n");
		objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
		objString.append("   ").append("alias = ").append(this.getAlias()).append(",\n");
		objString.append("   ").append("iqn = ").append(this.getIqn()).append(",\n");
      objString.append("   ").append("authSpec = ");
      if (this.getAuthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAuthSpec(), false));
      }

      objString.append(",\n");
		objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
		objString.append("   ").append("networkInterface = ").append(this.getNetworkInterface()).append(",\n");
		// Ends with a comma here, unlike the parent's output, because the two fields of this class
		// follow.
		objString.append("   ").append("affinityLocation = ").append(this.getAffinityLocation()).append(",\n");
      objString.append("   ").append("storagePolicy = ");
      // storagePolicy is a nested object, so it is indented like authSpec; a null value prints as
      // null.
      if (this.getStoragePolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStoragePolicy(), false));
      }

      objString.append(",\n");
		// newAlias is the last field, so it closes the block with a newline and brace.
		objString.append("   ").append("newAlias = ").append(this.getNewAlias()).append("\n}");
      return objString.toString();
   }
}
