package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for information of an external agent callout.
 */
@versionClass(
   version0.class
)
@wsdlName(
   "DrRecoveryCallout"
)
@data
@propertyOrder({ "description", "uuid" })

public class Callout extends DynamicDataImpl {
   // The value is fixed so that serialized instances stay readable when this class is rebuilt.
   // Changing it makes Java serialization reject streams written with the old value.
   private static final long serialVersionUID = 1L;

   /** Short, one-line description of the action for administrators. */
   public String                          description;

   /** Unique identifier of the callout. */
   public String                          uuid;

   // Leaves description and uuid null. Fill them in through the setters or the public fields.
   public Callout() {
   }

   /**
    * Create a new Callout instance.
    * @param description Short, one-line description of the action for
    * administrators.
    * @param uuid Unique identifier of the callout.
    */
   public Callout(String description, String uuid) {
      // Both values are stored as given with no check, so either may be null or empty.
      this.description = description;
      this.uuid = uuid;
   }

   /**
    * @return Short, one-line description of the action for administrators.
    */
   @versionClass(
      version0.class
   )
   @localizable
   public String getDescription() {
      return this.description;
   }

   /**
    * Assign a new value to the description property.
    * @param description Short, one-line description of the action for
    * administrators.
    */
   @versionClass(
      version0.class
   )
   @localizable
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return Unique identifier of the callout.
    */
   @versionClass(
      version0.class
   )

   public String getUuid() {
      return this.uuid;
   }

   /**
    * Assign a new value to the uuid property.
    * @param uuid Unique identifier of the callout.
    */
   @versionClass(
      version0.class
   )

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity. Longer output grows the builder and does not fail.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.Callout) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(',');
      objString.append('\n');
                     objString.append("   ");
               objString.append("dynamicProperty = ");
               // A null dynamic property array prints as null, while an empty one prints as an
               // empty bracketed list.
               if (this.getDynamicProperty() == null) {
            objString.append("null");
      } else {
            objString.append("(evdatix.DynamicProperty) [");
            objString.append('\n');
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element except the last, so three elements give two commas.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ");
            objString.append("]");
      }
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("description = ");
            // A null description appends the text null, which looks the same as a description that
            // is literally that word.
            objString.append(this.getDescription());
      objString.append(',');
      objString.append('\n');
                  objString.append("   ");
                     objString.append("uuid = ");
            objString.append(this.getUuid());
      objString.append('\n');
      objString.append('}');
      return objString.toString();
   }

}
