/*
 * Holds the two optional switches of a recovery run, syncData and ignoreErrors, as a serializable
 * data object. Both use Boolean wrappers so that null can mean unset. Each has a get form, a
 * deprecated is form that reads the same field, and a setter. ignoreErrors carries version12,
 * later than the class's version5. toString prints both values and the dynamic properties in the
 * shared binding layout.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version12;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("SrmRecoveryOptions")
@data
@propertyOrder({
   "syncData",
   "ignoreErrors"
})
public class RecoveryOptions extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Null means the option was left unset. Unboxing an unset value into a primitive boolean throws
   // NullPointerException.
   public Boolean syncData;

   public Boolean ignoreErrors;

   public RecoveryOptions() {
   }

   public RecoveryOptions(Boolean syncData, Boolean ignoreErrors) {
      this.syncData = syncData;
      this.ignoreErrors = ignoreErrors;

   }

   // Deprecated twin of getSyncData; both return the same field, so either may be used without
   // changing results.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isSyncData() {
      return syncData;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getSyncData() {
      return syncData;
   }

   @optional
   @versionClass(version5.class)
   public void setSyncData(Boolean syncData) {
      this.syncData = syncData;
   }

   // Exists only from version12 on, while syncData dates from version5.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isIgnoreErrors() {
      return ignoreErrors;
   }

   @optional
   @versionClass(version12.class)
   public Boolean getIgnoreErrors() {
      return ignoreErrors;
   }

   @optional
   @versionClass(version12.class)
   public void setIgnoreErrors(Boolean ignoreErrors) {
      this.ignoreErrors = ignoreErrors;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.RecoveryOptions) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           // A comma follows every dynamic property but the last, for example one comma for two
           // entries.
           for(int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("syncData = ");
      // StringBuilder.append(Object) writes "null" for an unset option instead of throwing. The
      // deprecated is accessors used here return the same values as the get forms.
      objString.append(isSyncData());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ignoreErrors = ");
      objString.append(isIgnoreErrors());
      objString.append("\n}");
      return objString.toString();
   }
}
