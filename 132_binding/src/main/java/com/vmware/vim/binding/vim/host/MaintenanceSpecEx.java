/*
 * Describes a host maintenance request that adds two optional properties, partialMMId and actions,
 * to those inherited from MaintenanceSpec. Each property is held in a public field and exposed
 * through a getter and setter pair, and annotations give its wire name, version and property
 * order. The full constructor hands the three inherited values to the superclass before setting
 * its own two. toString renders the inherited properties and then the new ones as indented
 * multi-line text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder annotation names only the two properties declared here, in the order they are
 * declared.
 */
@internal
@wsdlName("HostMaintenanceSpecEx")
@versionClass(v8_0_3_0.class)
@propertyOrder({ "partialMMId", "actions", })
@data
public class MaintenanceSpecEx extends MaintenanceSpec {
   /**
    * A unique identifier for partial maintenance mode.
    * @since  8.0.3.0
    */
   public String partialMMId;

   // Returns the field as stored, so it is null until set.
   @optional
   @versionClass(v8_0_3_0.class) public String getPartialMMId() {
      return partialMMId;
   }

   @optional
   @versionClass(v8_0_3_0.class) public void setPartialMMId(String partialMMId) {
      this.partialMMId = partialMMId;
   }

   /**
    * A list of available configurable actions.
    * @since  8.0.3.0
    */
   public OptionValue[] actions;

   @map
   @optional
   @versionClass(v8_0_3_0.class) public OptionValue[] getActions() {
      return actions;
   }

   @map
   @optional
   @versionClass(v8_0_3_0.class) public void setActions(OptionValue[] actions) {
      this.actions = actions;
   }

   // Leaves every property null, so values must be supplied through the setters.
   public MaintenanceSpecEx() {
   }

   // Arguments are taken in inherited order first: the superclass sets vsanMode, purpose and
   // evacMode before the two fields declared here are assigned.
   public MaintenanceSpecEx(
      DecommissionMode vsanMode,
      String purpose,
      EvacuationMode evacMode,
      String partialMMId,
      OptionValue[] actions
   ) {
      super(vsanMode,
            purpose,
            evacMode);
      this.partialMMId = partialMMId;
      this.actions = actions;
   }

   @Override
   public String toString() {
      // The builder grows beyond its starting size when the content is longer.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.host.MaintenanceSpecEx) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element goes on its own line, and only the
      // last one has no trailing comma, so two elements print as the first with a comma and the
      // second without.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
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
      objString.append("vsanMode = ");
      if (this.getVsanMode() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getVsanMode(),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("purpose = ");
      // StringBuilder.append writes the text null for a null String, so no explicit check is
      // needed here.
      objString.append(this.getPurpose());
      objString.append(",\n");

      objString.append("   ");
      objString.append("evacMode = ");
      if (this.getEvacMode() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getEvacMode(),
            false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("partialMMId = ");
      objString.append(this.getPartialMMId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("actions = ");
      if (this.getActions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.option.OptionValue) [\n");
         for (int i = 0; i < this.getActions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getActions()[i],
               true));
            if (i < this.getActions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a plain newline rather than a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

   // Fixing this value stops Java serialization from computing one from the class shape.
   private static final long serialVersionUID = 1L;
}
