package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder puts operatingSite before requestedSite. The constructor, the fields and toString
 * follow the same order, so keep them in step when adding fields.
 */
@versionClass(version1.class)
@wsdlName("LookupFaultUnsupportedSiteFault")
@propertyOrder({"operatingSite", "requestedSite"})
public class UnsupportedSiteFault
   extends ServiceFault
{

   public UnsupportedSiteFault() { }

   /**
    * Creates a new UnsupportedSiteFault with the specified parameters.
    *
    * @param errorMessage an optional message describing the error.
    *
    * @param operatingSite the site this service instance is operating
    *        on
    *
    * @param requestedSite the site the operation tried to act upon
    */
   public UnsupportedSiteFault(
      String errorMessage,
      String operatingSite,
      String requestedSite)
   {
      // Both site arguments are plain Strings, so swapping them at a call site still compiles.
      // Only the parameter order tells operatingSite from requestedSite.
      super(errorMessage);
      this.operatingSite = operatingSite;
      this.requestedSite = requestedSite;
   }


   /**
    * the site this service instance is operating on
    */
   @versionClass(version1.class)
   public String getOperatingSite() {
      return operatingSite;
   }

   /**
    * the site this service instance is operating on
    */
   @versionClass(version1.class)
   public void setOperatingSite(String operatingSite) {
      this.operatingSite = operatingSite;
   }

   /**
    * the site this service instance is operating on
    */
   @versionClass(version1.class)
   private String operatingSite;

   /**
    * the site the operation tried to act upon
    */
   @versionClass(version1.class)
   public String getRequestedSite() {
      return requestedSite;
   }

   /**
    * the site the operation tried to act upon
    */
   @versionClass(version1.class)
   public void setRequestedSite(String requestedSite) {
      this.requestedSite = requestedSite;
   }

   /**
    * the site the operation tried to act upon
    */
   @versionClass(version1.class)
   private String requestedSite;

   private static final long serialVersionUID = 1L;


   @Override
   public String toString()
   {
       // 200 is a larger starting capacity for two extra fields; it is still only a hint.
       final StringBuilder objString = new StringBuilder(200);
       objString.append("(lookup.fault.UnsupportedSiteFault) {\n");
       objString.append("   "); objString.append("faultCause = ");
           if (getFaultCause() == null) objString.append("null");
           else objString.append(StringUtil.indent("" + getFaultCause(), false));
       objString.append(",\n");
       objString.append("   "); objString.append("faultMessage = ");
           if (getFaultMessage() == null) objString.append("null");
           else
           {
               objString.append("(evdatix.LocalizableMessage) [\n");
               for (int i = 0; i < getFaultMessage().length; i++) {
                   objString.append("      ");
                   objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                   // The comma goes only between elements, so the last message has none.
                   if (i < getFaultMessage().length - 1) objString.append(",");
                   objString.append("\n");
               }
               objString.append("   "); objString.append("]"); }
       objString.append(",\n");
       objString.append("   "); objString.append("errorMessage = ");
           objString.append(getErrorMessage());
       objString.append(",\n");
       objString.append("   "); objString.append("operatingSite = ");
           objString.append(getOperatingSite());
       objString.append(",\n");
       objString.append("   "); objString.append("requestedSite = ");
           // Null sites print as "null". requestedSite is printed last, so no comma follows it.
           objString.append(getRequestedSite());
       objString.append("\n}");
       return objString.toString();
   }
}
