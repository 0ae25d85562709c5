package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The StoragePort class represents the information for a storage port
 */
public class StoragePortImpl extends DynamicDataImpl implements StoragePort {
   /**
    * Fixed stream version. Changing it breaks deserialization of instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String type;
   private String[] alternateName;

   // Constructors
   public StoragePortImpl() {
   }

   /**
    * The alternateName array is stored by reference, not copied. Caller changes made afterwards
    * show through getAlternateName and toString.
    */
   public StoragePortImpl(String uuid, String type, String[] alternateName) {
      this.uuid = uuid;
      this.type = type;
      this.alternateName = alternateName;
   }

   // Property accessors
   /**
    * Returns the uuid property.
    *
    * @return String
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the uuid property.
    *
    * @param uuid
    *        the new value for the uuid property
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Returns the type property.
    *
    * @return String
    */
   @Override
   public String getType() {
      return this.type;
   }

   /**
    * Sets the type property.
    *
    * @param type
    *        the new value for the type property
    */
   @Override
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Returns the alternateName property.
    *
    * @return String[]
    */
   @Override
   public String[] getAlternateName() {
      return this.alternateName;
   }

   /**
    * Sets the alternateName property.
    *
    * @param alternateName
    *        the new value for the alternateName property
    */
   @Override
   public void setAlternateName(String[] alternateName) {
      this.alternateName = alternateName;
   }

   /**
    * Override toString method to return state of StoragePort
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows for longer name lists.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.storage.StoragePort) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before this
      // class's own fields.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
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
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alternateName = ");
      // A null array prints "null". An empty array prints "(STRING) [" and a closing "   ]" with
      // nothing between them.
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // Names are appended raw, one per line, with a comma after all but the last. For {"p1",
         // "p2"} the lines read "p1," then "p2". A null element prints "null".
         for (int i = 0; i < getAlternateName().length; i++) {
            objString.append("      ");
            objString.append(getAlternateName()[i]);
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline so no comma precedes the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
