package com.vmware.vim.binding.imagebuilder.pkg;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
   <p>This class represents the data object
   <i>imagebuilder.pkg.ComponentRelation</i>.</p>
 <p>Dependencies for a single component(SR or VIB).</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderPkgComponentRelation")
@data
@propertyOrder({"name",
                "op",
                "version",
                "Guid"})
public class ComponentRelation extends DynamicDataImpl {
   // Changing this value makes ComponentRelation instances serialized under the old value fail to
   // deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public ComponentRelation() {
   }

   /**
      <p>Constructor for creating an instance of the
      <i>ComponentRelation</i> type.</p>
      @param name
                 Name of the VIB
      @param op
                 Operator used in any combination of an argument to a depends
                 element.
      @param version
                 Version of the VIB
      @param Guid
                 GUID of the VIB
                                 */
   public ComponentRelation(
      String name,
      Operator op,
      String version,
      String Guid) {
      // Parameters follow the @propertyOrder sequence name, op, version, Guid. Values are stored
      // as given with no checks, so any of them may be null.
      this.name = name;
      this.op = op;
      this.version = version;
      this.Guid = Guid;
   }

   /**
      Operator used in any combination of an argument to a depends
      element.  */
   @versionClass(version1.class)
   @wsdlName("ImagebuilderPkgComponentRelationOperator")
   public static enum Operator {
      /**
         This signifies <i>less than</i>.  */
      LT,
      
      /**
         This signifies <i>less than equal</i>.  */
      LTE,
      
      /**
         This signifies <i>equal to</i>.  */
      EQ,
      
      /**
         This signifies <i>greater than equal</i>.  */
      GTE,
      
      /**
         This signifies <i>greater than</i>.  */
      GT;
   }

   /**
      Name of the VIB  */
   public String name;

   /**
      Name of the VIB
      @return String Name of the VIB  */
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
      Set Name of the VIB
      @param name Name of the VIB  */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
      Operator used in any combination of an argument to a depends
      element.  */
   public Operator op;

   /**
      Operator used in any combination of an argument to a depends
      element.
      @return Operator Operator used in any combination of an argument to a
      depends element.  */
   @optional
   @versionClass(version1.class)
   public Operator getOp() {
      // op is marked optional, so readers should expect null; name and Guid carry no such mark.
      return op;
   }

   /**
      Set Operator used in any combination of an argument to a depends
      element.
      @param op Operator used in any combination of an argument to a depends
      element.  */
   @optional
   @versionClass(version1.class)
   public void setOp(Operator op) {
      this.op = op;
   }

   /**
      Version of the VIB  */
   public String version;

   /**
      Version of the VIB
      @return String Version of the VIB  */
   @optional
   @versionClass(version1.class)
   public String getVersion() {
      // version is optional too, and may be null even when op is set.
      return version;
   }

   /**
      Set Version of the VIB
      @param version Version of the VIB  */
   @optional
   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
      GUID of the VIB  */
   public String Guid;

   /**
      GUID of the VIB
      @return String GUID of the VIB  */
   @versionClass(version1.class)
   public String getGuid() {
      return Guid;
   }

   /**
      Set GUID of the VIB
      @param Guid GUID of the VIB  */
   @versionClass(version1.class)
   public void setGuid(String Guid) {
      this.Guid = Guid;
   }

   /**
      <p>A string representation of the <i>ComponentRelation</i> type.</p>
      @return String readable representation of the <i>ComponentRelation</i>
      type  */
   @Override
   public String toString() {
      // 240 is just the initial capacity; the builder grows for longer values.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(imagebuilder.pkg.ComponentRelation) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own fields.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Commas separate elements but none follows the last; with two properties one comma
            // comes after index 0.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name, op, version or Guid prints as the text null, since StringBuilder.append
      // writes null that way.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("op = ");
      // op prints as its enum constant name, for example GTE.
      objString.append(getOp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("Guid = ");
      objString.append(getGuid());
      // Guid is the last property in @propertyOrder, so it ends with a newline and brace instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
