package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event about a restored connection between a site and a remote site.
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
@wsdlName("DrEventExVmcConnectionUpEvent")
@versionClass(version21.class)
public class VmcConnectionUpEvent extends DpxSrmEvent {
   // Serialization ID
   private static final long serialVersionUID = 1L;

   // Default Constructor
   public VmcConnectionUpEvent() {}

   /**
    * Constructor for VmcConnectionUpEvent
    *
    * @param siteName The name of the local site.
    * @param remoteSiteName The name of the remote site.
    */
   public VmcConnectionUpEvent(
         String siteName,
         String remoteSiteName) {
      // The local site name goes first and the remote site name second; passing them the other way
      // round would swap the two names in the event.
      super(siteName,
            remoteSiteName);
   }

   /** Returns a string representation of data object */
   @Override
   public String toString() {
      // The 160 is an initial capacity only; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.eventEx.VmcConnectionUpEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Reached only for a non-null array; with zero entries only the brackets are printed.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null element into "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(
                        getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               // Commas go between entries only, so two entries give one comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Runs after either branch, so the separator always precedes siteName.
      objString.append(",\n");
      objString.append("   " + "siteName = ").append(getSiteName()).append(",\n");
      objString.append("   " + "remoteSiteName = ").append(getRemoteSiteName()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
