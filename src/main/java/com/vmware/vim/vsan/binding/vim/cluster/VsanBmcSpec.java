package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object type encapsulates Baseboard Management Controller configuration data for a single host.
 * 
*/
@versionClass(version12.class)
@wsdlName("VimClusterVsanBmcSpec")
@data
@propertyOrder({"host", "bmcAddress", "bmcUserName", "bmcPassword"})
public class VsanBmcSpec
      extends DynamicDataImpl
{
   // Changing this value makes previously serialized VsanBmcSpec instances fail to deserialize
   // with an InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * This is the MoRef of the target host.
    * 
    */
   public ManagedObjectReference host;
   
   /**
    * This is the address assigned to the target host's Baseboard
    * Management Controller (BMC).
    * 
    */
   public String bmcAddress;
   
   /**
    * The BMC user name.
    * 
    */
   public String bmcUserName;
   
   /**
    * The BMC password. Optional; never shown by {@link #toString()}.
    * 
    */
   public String bmcPassword;

   /**
    * Default constructor for VsanBmcSpec
    * 
    */
   public VsanBmcSpec()
   {
   }

   /**
    * Convenience constructor for VsanBmcSpec
   */
   public VsanBmcSpec(ManagedObjectReference host,
                      String bmcAddress,
                      String bmcUserName,
                      String bmcPassword)
   {
      // Values are stored as given, with no checks, so any of them may be null, including the
      // password.
      this.host = host;
      this.bmcAddress = bmcAddress;
      this.bmcUserName = bmcUserName;
      this.bmcPassword = bmcPassword;
   }

   /**
    * Get the value of the {@link #host} property.
    * 
    * @return This is the MoRef of the target host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version12.class)
   public ManagedObjectReference getHost()
   {
      return host;
   }

   /**
    * Assign the value to the {@link #host} property.
    * 
    * @param host This is the MoRef of the target host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version12.class)
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * Get the value of the {@link #bmcAddress} property.
    * 
    * @return This is the address assigned to the target host's Baseboard
    * Management Controller (BMC).
    */
   @versionClass(version12.class)
   public String getBmcAddress()
   {
      return bmcAddress;
   }

   /**
    * Assign the value to the {@link #bmcAddress} property.
    * 
    * @param bmcAddress This is the address assigned to the target host's Baseboard
    * Management Controller (BMC).
    */
   @versionClass(version12.class)
   public void setBmcAddress(String bmcAddress)
   {
      this.bmcAddress = bmcAddress;
   }

   /**
    * Get the value of the {@link #bmcUserName} property.
    * 
    * @return The BMC user name.
    */
   @versionClass(version12.class)
   public String getBmcUserName()
   {
      return bmcUserName;
   }

   /**
    * Assign the value to the {@link #bmcUserName} property.
    * 
    * @param bmcUserName The BMC user name.
    */
   @versionClass(version12.class)
   public void setBmcUserName(String bmcUserName)
   {
      this.bmcUserName = bmcUserName;
   }

   /**
    * Get the value of the {@link #bmcPassword} property.
    * 
    * @return The BMC password.
    */
   @secret
   @optional
   @versionClass(version12.class)
   public String getBmcPassword()
   {
      // The getter is marked secret and optional, so null is an allowed value, unlike the other
      // three properties.
      return bmcPassword;
   }

   /**
    * Assign the value to the {@link #bmcPassword} property.
    * 
    * @param bmcPassword The BMC password.
    */
   @secret
   @optional
   @versionClass(version12.class)
   public void setBmcPassword(String bmcPassword)
   {
      this.bmcPassword = bmcPassword;
   }

   /**
    * Utility method used to generate a string for this class.
    * @return A string representation of this
    *  
    */
   @Override
   public String toString()
   {
      // 240 is only a starting capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(240);
      
      // Start object
      objString.append("(vim.cluster.VsanBmcSpec) {");
      objString.append("\n");
      
      // Show dynamic type
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      // Show dynamic property
      objString.append("   ");
      objString.append("dynamicProperty = ");
      
      // A null array prints "null", while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent(
                                ("" + getDynamicProperty()[i]), true));
            // Commas go after every element but the last, so three elements give two commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show host
      objString.append("   ");
      objString.append("host = ");
      
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference is indented with false here, while array elements above use true.
         objString.append(StringUtil.indent(("" + getHost()),false));
      }
      objString.append(",\n");
      
      // Show bmcAddress
      objString.append("   ");
      objString.append("bmcAddress = ");
      
      // StringBuilder appends a null String as the text "null", so no null check is needed here.
      objString.append(getBmcAddress());
      objString.append(",\n");
      
      // Show bmcUserName
      objString.append("   ");
      objString.append("bmcUserName = ");
      
      objString.append(getBmcUserName());
      objString.append(",\n");
      
      // Show bmcPassword
      objString.append("   ");
      objString.append("bmcPassword = ");
      
      // Only null versus non-null is shown, so an empty password also prints "(not shown)".
      // Appending the value here would put the password into any log that prints this object.
      if (getBmcPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // The last property ends with a bare newline instead of ",\n"; a new property added after it
      // must move the comma.
      objString.append("\n");
      
      // End object
      objString.append("}");
      
      return objString.toString();
   }
}
