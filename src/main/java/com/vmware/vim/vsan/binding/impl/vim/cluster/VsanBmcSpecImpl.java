/*
 * Carries a host reference plus an address, a user name and a password as a mutable value object
 * with two constructors: a no-argument one that leaves every field null and a full one that sets
 * all four. Each getter returns exactly what the matching setter or constructor stored, and
 * nothing is checked, so any field may be null. toString builds a multi-line dump, indented by
 * three spaces, that lists the inherited dynamic fields first and then the four own fields in
 * declaration order, with the password shown only as a placeholder.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanBmcSpec;

public class VsanBmcSpecImpl extends VsanBmcSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Reference to a managed object; toString passes its text through StringUtil.indent so that its
    * own multi-line output lines up under the field name.
    */
   private ManagedObjectReference host;
   private String bmcAddress;
   private String bmcUserName;
   private String bmcPassword;

   public VsanBmcSpecImpl() {
   }

   /**
    * Stores every argument as given, with no null checks and no copying, so later changes the
    * caller makes to the passed reference object show through this one.
    */
   public VsanBmcSpecImpl(ManagedObjectReference host, String bmcAddress, String bmcUserName, String bmcPassword) {
      this.host = host;
      this.bmcAddress = bmcAddress;
      this.bmcUserName = bmcUserName;
      this.bmcPassword = bmcPassword;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public String getBmcAddress() {
      return this.bmcAddress;
   }

   public void setBmcAddress(String bmcAddress) {
      this.bmcAddress = bmcAddress;
   }

   public String getBmcUserName() {
      return this.bmcUserName;
   }

   public void setBmcUserName(String bmcUserName) {
      this.bmcUserName = bmcUserName;
   }

   public String getBmcPassword() {
      return this.bmcPassword;
   }

   public void setBmcPassword(String bmcPassword) {
      this.bmcPassword = bmcPassword;
   }

   /**
    * Output shape: an opening line with the type name, then one "name = value" line per field,
    * each indented by three spaces and separated by ",\n", closed by "\n}". The dynamic fields are
    * read through inherited getters.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanBmcSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. A non-null one prints each element
      // on its own line with six spaces before it and a comma after all but the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string converts each element through its own toString,
            // and turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("bmcAddress = ");
      // StringBuilder.append writes a null String as the four characters null, so an unset address
      // or user name needs no separate branch.
      objString.append(this.getBmcAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bmcUserName = ");
      objString.append(this.getBmcUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bmcPassword = ");
      // The password is masked and only its presence is shown: a set value of any length prints as
      // "(not shown)", and an unset one prints as null.
      if (this.getBmcPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
