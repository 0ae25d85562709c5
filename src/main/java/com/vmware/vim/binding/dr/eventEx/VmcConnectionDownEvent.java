package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a lost connection between a site and a remote site.
 *
 * <p>
 * The information provided in this event is:
 * <ul>
 * <li>The name of the local site.</li>
 * <li>The name of the remote site.</li>
 * </ul>
 * </p>
 */
@data
@wsdlName("DrEventExVmcConnectionDownEvent")
@versionClass(version21.class)
public class VmcConnectionDownEvent extends DpxSrmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmcConnectionDownEvent() {}

   /**
    * Constructor for VmcConnectionDownEvent
    *
    * @param siteName The name of the local site.
    * @param remoteSiteName The name of the remote site.
    */
   public VmcConnectionDownEvent(
         String siteName,
         String remoteSiteName) {
      // Passes the local site name first and the remote site name second; swapping the arguments
      // would swap the two names in the event.
      super(siteName,
            remoteSiteName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // 160 is just the starting capacity; longer text causes the builder to grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmcConnectionDownEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Only a non-null array enters the loop; an empty array prints an empty bracket pair.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Adding "" converts a null element to the text "null" instead of failing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // No comma follows the final entry; three entries produce two commas.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Appended after both branches, so the separator always comes before siteName.
      objString.append(",\n");
      objString.append("   " + "siteName = ").append(getSiteName()).append(",\n");
      objString.append("   " + "remoteSiteName = ").append(getRemoteSiteName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
