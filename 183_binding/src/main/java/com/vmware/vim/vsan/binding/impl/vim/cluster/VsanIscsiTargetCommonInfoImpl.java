/*
 * Holds the connection settings of an iSCSI target on top of the alias and IQN kept by
 * VsanIscsiTargetBasicInfoImpl, adding an authentication spec, a port and a network interface
 * name. Values enter through the full constructor, which hands alias and iqn to the parent
 * constructor, or through the setters after the no-argument constructor. toString reads every
 * field through its getter, inherited ones included, and prints them as one block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetCommonInfo;

/**
 * The class provides common information for an iSCSI target.
 **/
public class VsanIscsiTargetCommonInfoImpl extends VsanIscsiTargetBasicInfoImpl implements VsanIscsiTargetCommonInfo {

   /**
    * Fixed at 1; Java serialization rejects a stream whose stored value differs, so changing it
    * breaks reading objects written earlier.
    */
   private static final long serialVersionUID = 1L;

   private VsanIscsiTargetAuthSpec authSpec;
   /**
    * Boxed, so the port can be left null; toString then prints the word null.
    */
   private java.lang.Integer port;
   private java.lang.String networkInterface;



   public VsanIscsiTargetCommonInfoImpl() {
   }

   /**
    * Alias and iqn are private to the parent class, so they must go through super; the remaining
    * three are kept as passed, nulls included.
    */
   public VsanIscsiTargetCommonInfoImpl (
      java.lang.String alias,
      java.lang.String iqn,
      VsanIscsiTargetAuthSpec authSpec,
      java.lang.Integer port,
      java.lang.String networkInterface
   ) {
      super(alias,iqn);
      this.authSpec = authSpec;
      this.port = port;
      this.networkInterface = networkInterface;
   }

   @Override
   public VsanIscsiTargetAuthSpec getAuthSpec() { return authSpec; }

   @Override
   public void setAuthSpec(VsanIscsiTargetAuthSpec authSpec) { this.authSpec = authSpec; }

   @Override
   public java.lang.Integer getPort() { return port; }

   @Override
   public void setPort(java.lang.Integer port) { this.port = port; }

   @Override
   public java.lang.String getNetworkInterface() { return networkInterface; }

   @Override
   public void setNetworkInterface(java.lang.String networkInterface) { this.networkInterface = networkInterface; }

    @Override
    public String toString() {
        // 280 is only the starting capacity; the builder grows when the text is longer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanIscsiTargetCommonInfo) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // Each element gets a comma except the last: with two properties, index 0
                       // is followed by a comma and index 1 is not. An empty array yields the
                       // opening bracket line followed directly by the closing bracket.
                       for (int i = 0; i < getDynamicProperty().length; i++) {
                          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                          if (i < getDynamicProperty().length - 1) {
                             objString.append(",");
                          }
                          objString.append("\n");
                       }
                       objString.append("   ").append("]");
                    }
                    objString.append(",\n");
                        objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
                        objString.append("   ").append("iqn = ").append(getIqn()).append(",\n");
                    objString.append("   ").append("authSpec = ");
          // A null authSpec prints as null; otherwise its own toString text is run through
          // StringUtil.indent before being added.
          if (getAuthSpec() == null) {
             objString.append("null");
          } else {
             objString.append(StringUtil.indent("" + getAuthSpec(), false));
          }
            objString.append(",\n");
                        objString.append("   ").append("port = ").append(getPort()).append(",\n");
                    // The last field carries no trailing comma; the closing brace follows on its
                    // own line.
                    objString.append("   ").append("networkInterface = ").append(getNetworkInterface())
                ;
        objString.append("\n}");
        return objString.toString();
    }
}
