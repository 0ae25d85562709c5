/*
 * Holds an array of container ID strings alongside the inherited dynamic type and property data,
 * and renders the whole object as indented multi-line text in toString. The constructor and setter
 * keep the caller's array reference as is, so later edits to that array show up in getContainerId
 * and toString.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageContainerSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The StorageContainerSpec class is data object spec for passing storage
 * containers and related parameters to APIs.
 */
public class StorageContainerSpecImpl extends DynamicDataImpl implements StorageContainerSpec {
   private static final long serialVersionUID = 1L;

   /**
    * May be null, which toString prints as the word null; an empty array prints "(STRING) [" and "
    * ]" with nothing between.
    */
   private String[] containerId;

   // Constructors
   public StorageContainerSpecImpl() {
   }

   public StorageContainerSpecImpl(String[] containerId) {
      this.containerId = containerId;
   }

   // Property accessors
   /**
    * Returns the containerId property.
    *
    * @return String[]
    */
   @Override
   public String[] getContainerId() {
      return this.containerId;
   }

   /**
    * Sets the containerId property.
    *
    * @param containerId
    *        the new value for the containerId property
    */
   @Override
   public void setContainerId(String[] containerId) {
      this.containerId = containerId;
   }

   /**
    * Override toString method to return state of StorageContainerSpec
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.StorageContainerSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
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
            // "" + element turns a null entry into the text null before StringUtil.indent gets it.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("containerId = ");
      if (getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // One element per line, six spaces in, with a comma after each but the last: for {"a",
         // "b"} the lines are "      a," and "      b", then "   ]".
         for (int i = 0; i < getContainerId().length; i++) {
            objString.append("      ");
            objString.append(getContainerId()[i]);
            if (i < getContainerId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so no comma comes before the
      // closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
