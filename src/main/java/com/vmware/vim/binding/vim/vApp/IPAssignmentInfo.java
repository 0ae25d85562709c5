/*
 * Describes IP address assignment with four fields. Two String arrays hold the supported
 * allocation schemes and the supported IP protocols, and two single Strings hold the chosen policy
 * and the chosen protocol. Three nested enums list named values, but the fields stay Strings and
 * nothing here maps between the fields and the enums. Each accessor reads or writes one field, and
 * toString lists the four fields in property order.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppIPAssignmentInfo")
@data
@propertyOrder({
   "supportedAllocationScheme",
   "ipAllocationPolicy",
   "supportedIpProtocol",
   "ipProtocol",
})
@SuppressWarnings({"all", "unchecked"})
    
public class IPAssignmentInfo extends DynamicDataImpl
{
                        
    private static final long serialVersionUID = 1L;
                                    
   // The constructor and setters keep the caller's array itself, so later changes to its elements
   // show through here, and the getters hand out that same array.
   public String[] supportedAllocationScheme;
   public String ipAllocationPolicy;
   public String[] supportedIpProtocol;
   public String ipProtocol;
    
   // constructors    
   public IPAssignmentInfo()
   {
   }
    
   
   // Stores the arguments as given, with no checks, so a null array and an empty array remain
   // distinct values.
   public IPAssignmentInfo( 
        final String[] supportedAllocationScheme, 
        final String ipAllocationPolicy, 
        final String[] supportedIpProtocol, 
        final String ipProtocol)
   {
      this.supportedAllocationScheme = supportedAllocationScheme;
      this.ipAllocationPolicy = ipAllocationPolicy;
      this.supportedIpProtocol = supportedIpProtocol;
      this.ipProtocol = ipProtocol;
   }
   
       
    // ipAllocationPolicy is a plain String and is never compared with these constants in this
    // class.
    @versionClass(version5.class)
    @wsdlName("VAppIPAssignmentInfoIpAllocationPolicy")
                                    
                
    
                
    public static enum IpAllocationPolicy
    {
        dhcpPolicy,
        transientPolicy,
        fixedPolicy,
        fixedAllocatedPolicy;    
    }
       
    // supportedAllocationScheme is a String array; nothing here converts its entries to
    // AllocationSchemes constants.
    @versionClass(version5.class)
    @wsdlName("VAppIPAssignmentInfoAllocationSchemes")
                                    
                
    
                
    public static enum AllocationSchemes
    {
        dhcp,
        ovfenv;    
    }
       
    // ipProtocol and supportedIpProtocol are not tied to this enum by any code here.
    @versionClass(version5.class)
    @wsdlName("VAppIPAssignmentInfoProtocols")
                                    
                
    
                
    public static enum Protocols
    {
        IPv4,
        IPv6;    
    }
   // The map marker appears only on the accessors for the two array-typed properties.
   @map @optional @versionClass(version5.class)
   public String[] getSupportedAllocationScheme() {
      return this.supportedAllocationScheme;
   }   
   
   @map @optional @versionClass(version5.class)
   public void setSupportedAllocationScheme(String[] supportedAllocationScheme) { 
      this.supportedAllocationScheme=supportedAllocationScheme;
   }
   
   @optional @versionClass(version5.class)
   public String getIpAllocationPolicy() {
      return this.ipAllocationPolicy;
   }   
   
   @optional @versionClass(version5.class)
   public void setIpAllocationPolicy(String ipAllocationPolicy) { 
      this.ipAllocationPolicy=ipAllocationPolicy;
   }
   
   @map @optional @versionClass(version5.class)
   public String[] getSupportedIpProtocol() {
      return this.supportedIpProtocol;
   }   
   
   @map @optional @versionClass(version5.class)
   public void setSupportedIpProtocol(String[] supportedIpProtocol) { 
      this.supportedIpProtocol=supportedIpProtocol;
   }
   
   @optional @versionClass(version5.class)
   public String getIpProtocol() {
      return this.ipProtocol;
   }   
   
   @optional @versionClass(version5.class)
   public void setIpProtocol(String ipProtocol) { 
      this.ipProtocol=ipProtocol;
   }
   
   public String toString()
   {
      // 160 is only the starting capacity, and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append(IPAssignmentInfo.class.getCanonicalName());
      objString.append(":\n");
      objString.append("supportedAllocationScheme = ");
            // Appending a String[] uses the array's default Object form, which is
            // "[Ljava.lang.String;@" plus a hex hash, not its elements; a null array prints
            // "null".
            objString.append(this.supportedAllocationScheme);
      objString.append(",\n");
   
      objString.append("ipAllocationPolicy = ");
            objString.append(this.ipAllocationPolicy);
      objString.append(",\n");
   
      objString.append("supportedIpProtocol = ");
            objString.append(this.supportedIpProtocol);
      objString.append(",\n");
   
      // ipProtocol is the last field, so no comma follows it before the superclass text.
      objString.append("ipProtocol = ");
            objString.append(this.ipProtocol);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
