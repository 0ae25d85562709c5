/*
 * Names a driver and its version and lists the feature strings it supports. These are set through
 * the three-argument constructor or the setters. toString prints them after the inherited dynamic
 * properties, with each feature on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanCompliantDriverImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantDriver
{
   private static final long serialVersionUID = 1L;

   private String driverName;

   private String driverVersion;

   /**
    * Stored by reference, not copied. Null and empty arrays are both accepted and print
    * differently: null prints as null, and an empty array prints as an empty bracket pair.
    */
   private String[] supportedFeatures;

   public VsanCompliantDriverImpl()
   {
      super();
   }

   /**
    * driverName comes before driverVersion. Both are Strings, so swapping them compiles but
    * misplaces the values.
    */
   public VsanCompliantDriverImpl(
      String driverName,
      String driverVersion,
      String[] supportedFeatures)
   {
      super();
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.supportedFeatures = supportedFeatures;
   }

   public String getDriverName()
   {
      return this.driverName;
   }

   public void setDriverName(String driverName)
   {
      this.driverName = driverName;
   }

   public String getDriverVersion()
   {
      return this.driverVersion;
   }

   public void setDriverVersion(String driverVersion)
   {
      this.driverVersion = driverVersion;
   }

   public String[] getSupportedFeatures()
   {
      return this.supportedFeatures;
   }

   public void setSupportedFeatures(String[] supportedFeatures)
   {
      this.supportedFeatures = supportedFeatures;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; a long feature list makes the builder grow.
      StringBuilder bld = new StringBuilder(200);
      bld.append("(vim.vsan.VsanCompliantDriver)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      if (this.getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if( i < this.getDynamicProperty().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: driverName
      bld.append("   ");
      bld.append("driverName");
      bld.append(" = ");
      bld.append("" + this.getDriverName());
      bld.append(",\n");

      // Dump property: driverVersion
      bld.append("   ");
      bld.append("driverVersion");
      bld.append(" = ");
      bld.append("" + this.getDriverVersion());
      bld.append(",\n");

      // Dump property: supportedFeatures
      bld.append("   ");
      bld.append("supportedFeatures");
      bld.append(" = ");
      // Unlike the object arrays, feature strings are appended directly, with no StringUtil.indent
      // call, under the label (STRING). A null element prints as null. For features a and b, the
      // output is a line with a and a trailing comma, then a line with b, then the closing
      // bracket.
      if (this.getSupportedFeatures() == null) {
         bld.append("null");
      } else {
         bld.append("(STRING)");
         bld.append(" [\n");
         for (int i = 0; i < this.getSupportedFeatures().length; i++) {
            bld.append("      ");
            bld.append("" + this.getSupportedFeatures()[i]);
            if( i < this.getSupportedFeatures().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      // supportedFeatures is the last property, so it ends with a bare newline instead of a comma.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
