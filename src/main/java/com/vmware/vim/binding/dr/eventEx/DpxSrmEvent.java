package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DPx SRM state change event.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExDpxSrmEvent")
@data
@propertyOrder({"siteName", "remoteSiteName"})
public class DpxSrmEvent extends Event
{
   // Fixed serialization id. Changing it breaks reading back instances and subclass instances
   // serialized earlier.
   private static final long serialVersionUID = 1L;
   /*
    * Instance name of local DPx.
    */
   public String siteName;
   /*
    * Instance name of remote DPx.
    */
   public String remoteSiteName;

   // Leaves both names null until set.
   public DpxSrmEvent()
   {
   }

   // Both parameters are Strings, so swapping them compiles and silently exchanges local and
   // remote. The order matches @propertyOrder: siteName, then remoteSiteName.
   public DpxSrmEvent(String siteName, String remoteSiteName)
   {
      this.siteName = siteName;
      this.remoteSiteName = remoteSiteName;
   }

   /**
    * Getter for siteName: Instance name of local DPx.
    * @return String
    */
   @versionClass(version0.class)
   public String getSiteName()
   {
      return siteName;
   }

   /**
    * Setter for siteName: Instance name of local DPx.
    * @param siteName <code>String</code> to set
    */
   @versionClass(version0.class)
   public void setSiteName(String siteName)
   {
      this.siteName = siteName;
   }

   /**
    * Getter for remoteSiteName: Instance name of remote DPx.
    * @return String
    */
   @versionClass(version0.class)
   public String getRemoteSiteName()
   {
      return remoteSiteName;
   }

   /**
    * Setter for remoteSiteName: Instance name of remote DPx.
    * @param remoteSiteName <code>String</code> to set
    */
   @versionClass(version0.class)
   public void setRemoteSiteName(String remoteSiteName)
   {
      this.remoteSiteName = remoteSiteName;
   }

   @Override
   public String toString()
   {
      // Prints the fields in the same order @propertyOrder lists them. Subclasses copy this layout
      // and must be kept in step.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.DpxSrmEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array is printed as "null" rather than read for its length.
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // Every entry but the last gets a trailing comma. An empty array prints the brackets
          // only.
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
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
      objString.append("siteName = ");
      // A null name prints as the text "null".
      objString.append(getSiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("remoteSiteName = ");
      objString.append(getRemoteSiteName());
      objString.append("\n}");
      return objString.toString();
   }
}
