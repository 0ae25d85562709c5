/*
 * Holds the alias and IQN of an iSCSI target and is the base that VsanIscsiTargetCommonInfoImpl
 * extends with port, network and auth settings. Both fields are set by the two-argument
 * constructor or the setters and kept without checks, and toString prints them after the dynamic
 * properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetBasicInfo;

public class VsanIscsiTargetBasicInfoImpl extends DynamicDataImpl implements VsanIscsiTargetBasicInfo {

   private static final long serialVersionUID = 1L;

   private java.lang.String alias;
   private java.lang.String iqn;



   public VsanIscsiTargetBasicInfoImpl() {
   }

   /**
    * Subclasses pass alias and iqn here through super, since the fields are private and otherwise
    * reachable only via the setters.
    */
   public VsanIscsiTargetBasicInfoImpl (
      java.lang.String alias,
      java.lang.String iqn
   ) {
      this.alias = alias;
      this.iqn = iqn;
   }

   @Override
   public java.lang.String getAlias() { return alias; }

   @Override
   public void setAlias(java.lang.String alias) { this.alias = alias; }

   @Override
   public java.lang.String getIqn() { return iqn; }

   @Override
   public void setIqn(java.lang.String iqn) { this.iqn = iqn; }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanIscsiTargetBasicInfo) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // A comma follows every element except the last; a one-element array has
                       // none.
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
                        // No comma after iqn as it is the last field; the closing brace follows on
                        // a new line.
                        objString.append("   ").append("iqn = ").append(getIqn())
                ;
        objString.append("\n}");
        return objString.toString();
    }
}
