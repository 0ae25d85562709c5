/*
 * Holds a schema version as a major and minor number pair, reusing the storage and accessors of
 * DatabaseVersion. Its own code is a forwarding constructor and a toString that prints the
 * inherited dynamic type, the dynamic properties and the two schema numbers under this type's
 * name.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version12.class)
@wsdlName("HbrPersistentCleanupVersion")
@data
public class PersistentCleanupVersion extends DatabaseVersion {
   private static final long serialVersionUID = 1L;


   public PersistentCleanupVersion() {
   }

   /**
    * Passes both numbers unchanged to the DatabaseVersion constructor; this class adds no check on
    * their range or on major versus minor.
    */
   public PersistentCleanupVersion(long schemaMajorVersion, long schemaMinorVersion) {
      super(schemaMajorVersion, schemaMinorVersion);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.PersistentCleanupVersion) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty arrays print differently: null gives the word null, an empty array gives an
      // empty bracketed block.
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
      // The two schema numbers are read through getters inherited from DatabaseVersion, so this
      // output follows whatever that class stores.
      objString.append(",\n");
      objString.append("   ");
      objString.append("schemaMajorVersion = ");
      objString.append(getSchemaMajorVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("schemaMinorVersion = ");
      objString.append(getSchemaMinorVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
