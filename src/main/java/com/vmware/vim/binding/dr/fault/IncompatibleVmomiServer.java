package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Thrown if remote SRM server's EVDATIX version does not match local EVDATIX
 * version.
 * 
 * @attr foundVersion EVDATIX version of remote server.
 * @attr requiredVersion EVDATIX version required by local server.
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultIncompatibleVmomiServer")
@propertyOrder({"foundVersion", "requiredVersion"})
@fullyQualifiedEvdatixName("dr.fault.IncompatibleVmomiServer")
public class IncompatibleVmomiServer extends ConnectionError
{
   private static final long serialVersionUID = 1L;

   /**
    * EVDATIX version of remote server.
    **/
   @versionClass(version0.class)
   private String foundVersion;
   /**
    * EVDATIX version required by local server.
    **/
   @versionClass(version0.class)
   private String requiredVersion;

   public IncompatibleVmomiServer()
   {
      /* No-op constructor for use with binding */
   }
   // The first three arguments go to ConnectionError. Both versions are stored as given, with no
   // check that they are non-null or that they differ.
   public IncompatibleVmomiServer(
         String address,
         String port,
         String errorDescription,
         String foundVersion,
         String requiredVersion)
   {
      // The super call must come first, so the ConnectionError fields are set before the two
      // version fields.
      super(
         address,
         port,
         errorDescription);
      this.foundVersion = foundVersion;
      this.requiredVersion = requiredVersion;
   }

   /**
    * EVDATIX version of remote server.
    * 
    * @return the property value; possibly &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public String getFoundVersion()
   {
      return foundVersion;
   }

   /**
    * EVDATIX version of remote server.
    * 
    * @param foundVersion the property value to assign; can be &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public void setFoundVersion(String foundVersion)
   {
      this.foundVersion = foundVersion;
   }

   /**
    * EVDATIX version required by local server.
    * 
    * @return the property value; possibly &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public String getRequiredVersion()
   {
      return requiredVersion;
   }

   /**
    * EVDATIX version required by local server.
    * 
    * @param requiredVersion the property value to assign; can be &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public void setRequiredVersion(String requiredVersion)
   {
      this.requiredVersion = requiredVersion;
   }

   // The subclasses override this with the same body and a different header. A field added here
   // must also be added to each of their toString methods, since each one lists the fields by
   // name.
   public String toString()
   {
      // The 280 starting capacity is only a sizing hint. Larger output grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.IncompatibleVmomiServer) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getFaultMessage()[i], true));
            // A comma follows every message except the last. For four messages, three commas
            // appear.
            if (i < getFaultMessage().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append(",\n");
      objString.append("   ").append("foundVersion = ");
      // A null version prints as the word null, and so does any other null String field in this
      // list.
      objString.append(getFoundVersion());
      objString.append(",\n");
      objString.append("   ").append("requiredVersion = ");
      objString.append(getRequiredVersion());
      objString.append("\n}");
      return objString.toString();
   }

}
