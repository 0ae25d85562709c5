package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Object which identifies a generic entity.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "EntityEventArgument"
)
@data
@propertyOrder(
   {"name"}
)
public class EntityEventArgument extends EventArgument {

    // Kept fixed so previously serialized instances still deserialize. Java serialization rejects
    // a stream carrying a different value.
    private static final long serialVersionUID = 1L;

    /**
    * Name of entity.
    */
   public String name;

   /**
    * Constructor for the EntityEventArgument data object.
    *
    * @param name Name of entity.
    */
   public EntityEventArgument(String name) {
      // Stored as given; a null name is accepted and prints as "null".
      this.name = name;
   }
   /**
    * Default constructor for the EntityEventArgument data object.
    */
   public EntityEventArgument() {
   }

   /**
    * Accessor method to get the name of the entity.
    */
   @versionClass(
      version1.class
   )
   public String getName() {
      return this.name;
   }
   /**
    * Accessor method to set the name of the entity.
    */
   @versionClass(
      version1.class
   )
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Return a human readable string representation of this object.
    */
   @Override
   public String toString() {
      // Sets only the starting buffer size; longer output grows the buffer instead of being cut
      // off.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.event.EntityEventArgument) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      // Null prints "null", and an empty array prints only the header and "]". Every element
      // except the last gets a comma.
      objString.append("   ").append("dynamicProperty = ")
         .append((getDynamicProperty() == null) ? "null" : 
         ("(evdatix.DynamicProperty) [\n" + 
         IntStream.range(0, getDynamicProperty().length)
         .mapToObj(arrayIdx -> 
            "      " + 
            StringUtil.indent("" + 
               getDynamicProperty()[arrayIdx], true) +
            ((arrayIdx < getDynamicProperty().length - 1) ? "," : "") + "\n")
         .collect(Collectors.joining()) + 
         "   " + "]")).append(",\n");
      // name is the only own field and the last line, so it ends without a comma.
      objString.append("   ").append("name = ")
         .append(getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
