/*
 * Holds a set of iSCSI target values: the five common fields kept by the superclass, plus a
 * storage policy ProfileSpec and a new alias string. Values arrive through the seven-argument
 * constructor or the setters, which store them without checks. toString reads them all back
 * through getters to build an indented text block that ends with newAlias.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetSpec;

public class VsanIscsiTargetSpecImpl
   extends VsanIscsiTargetCommonInfoImpl
   implements VsanIscsiTargetSpec
{

   private final static long serialVersionUID = 1L;

   /**
    * Null when unset; toString then prints "null" instead of calling StringUtil.indent.
    */
   private ProfileSpec storagePolicy;
   /**
    * Kept apart from the inherited alias, so both values are held at once and appear on separate
    * lines in toString.
    */
   private String newAlias;

   public
   VsanIscsiTargetSpecImpl()
   {
      // Default constructor
   }

   public
   VsanIscsiTargetSpecImpl(
      String alias,
      String iqn,
      VsanIscsiTargetAuthSpec authSpec,
      Integer port,
      String networkInterface,
      ProfileSpec storagePolicy,
      String newAlias)
   {
      // Same argument order for the common fields as in VsanIscsiTargetImpl; only storagePolicy
      // and newAlias are stored in this class.
      super(
         alias,
         iqn,
         authSpec,
         port,
         networkInterface);
      this.storagePolicy = storagePolicy;
      this.newAlias = newAlias;
   }

   public ProfileSpec
   getStoragePolicy()
   {
      return this.storagePolicy;
   }

   public void
   setStoragePolicy(ProfileSpec storagePolicy)
   {
      this.storagePolicy = storagePolicy;
   }

   public String
   getNewAlias()
   {
      return this.newAlias;
   }

   public void
   setNewAlias(String newAlias)
   {
      this.newAlias = newAlias;
   }

   @Override
   public String
   toString()
   {
      // 360 is an initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanIscsiTargetSpec) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               getDynamicProperty()[i] + "", true));
            // Comma after all properties but the last: two properties give exactly one comma,
            // after index 0.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // alias
      objString.append("   ");
      objString.append("alias = ");
      objString.append(getAlias());
      objString.append(",\n");

      // iqn
      objString.append("   ");
      objString.append("iqn = ");
      objString.append(getIqn());
      objString.append(",\n");

      // authSpec
      objString.append("   ");
      objString.append("authSpec = ");
      if (getAuthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAuthSpec() + "", false));
      }
      objString.append(",\n");

      // port
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");

      // networkInterface
      objString.append("   ");
      objString.append("networkInterface = ");
      objString.append(getNetworkInterface());
      objString.append(",\n");

      // storagePolicy
      objString.append("   ");
      objString.append("storagePolicy = ");
      if (getStoragePolicy() == null) {
         objString.append("null");
      } else {
         // The policy's own toString output is indented by StringUtil.indent with false, the same
         // way authSpec is shown above it.
         objString.append(StringUtil.indent(getStoragePolicy() + "", false));
      }
      objString.append(",\n");

      // newAlias
      objString.append("   ");
      objString.append("newAlias = ");
      objString.append(getNewAlias());
      // newAlias is the last field, so it ends with a bare newline and no comma before the closing
      // brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
