package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;

/**
* Information about IP assignment schemes that a virtual appliance supports.
* This data object type describes the IP assignment schemes supported by the
* OVF Environment. VMwares extensions to the OVF standard enable network
* parameters to be changed for a VApp as it moves across hosts, networks, and
* IP protocols.
*/
public class IPAssignmentInfoImpl extends IPAssignmentInfo {
   /**
    * The serial version is pinned independently of the other binding classes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The string arrays are held by reference. They are neither copied nor checked against the
    * counts given in the descriptions.
    */
   private String[] supportedAllocationScheme = null;
   private String ipAllocationPolicy = null;
   private String[] supportedIpProtocol = null;
   /**
    * ipProtocol is not checked against the entries of supportedIpProtocol; any string or null is
    * accepted.
    */
   private String ipProtocol = null;

   /**
    * Default constructor for IPAssignmentInfoImpl
    *
    */
   public IPAssignmentInfoImpl() {
   }

   /**
    * Constructs a IPAssignmentInfoImpl populated with the given values.
    * @param supportedAllocationScheme Transports that the OVF Environment supports. Only one policy
    * is supported. Note that the OVF Environment does not have
    * a transport for static assignments.
    * @param ipAllocationPolicy  Allocation policy of the virtual appliance. Three policies
    * are supported.
    * @param supportedIpProtocol Types of IP addresses that the virtual appliance
    * supports. Two types are supported.
    * @param ipProtocol Current IP address type that the virtual appliance is using.
    */
   public IPAssignmentInfoImpl(
      final String[] supportedAllocationScheme,
      final String ipAllocationPolicy,
      final String[] supportedIpProtocol,
      final String ipProtocol) {
      // Stored as given, so the caller and this object share the same arrays.
      this.supportedAllocationScheme = supportedAllocationScheme;
      this.ipAllocationPolicy = ipAllocationPolicy;
      this.supportedIpProtocol = supportedIpProtocol;
      this.ipProtocol = ipProtocol;
   }

   /**
    * Transports that the OVF Environment supports. Only one policy
    * is supported. Note that the OVF Environment does not have
    * a transport for static assignments.
    */
   public String[] getSupportedAllocationScheme() {
      // Returns the stored array, not a copy, or null when unset.
      return this.supportedAllocationScheme;
   }

   /**
    * Transports that the OVF Environment supports. Only one policy
    * is supported. Note that the OVF Environment does not have
    * a transport for static assignments.
    */
   public void setSupportedAllocationScheme(final String[] supportedAllocationScheme) {
      this.supportedAllocationScheme = supportedAllocationScheme;
   }

   /**
    * Allocation policy of the virtual appliance. Three policies
    * are supported.
    */
   public String getIpAllocationPolicy() {
      return this.ipAllocationPolicy;
   }

   /**
    * Allocation policy of the virtual appliance. Three policies
    * are supported.
    */
   public void setIpAllocationPolicy(final String ipAllocationPolicy) {
      // No check that the policy is one of the supported schemes.
      this.ipAllocationPolicy = ipAllocationPolicy;
   }

   /**
    * Types of IP addresses that the virtual appliance
    * supports. Two types are supported.
    */
   public String[] getSupportedIpProtocol() {
      return this.supportedIpProtocol;
   }

   /**
    * Types of IP addresses that the virtual appliance
    * supports. Two types are supported.
    */
   public void setSupportedIpProtocol(final String[] supportedIpProtocol) {
      this.supportedIpProtocol = supportedIpProtocol;
   }

   /**
    * Current IP address type that the virtual appliance is using.
    */
   public String getIpProtocol() {
      return this.ipProtocol;
   }

   /**
    * Current IP address type that the virtual appliance is using.
    */
   public void setIpProtocol(final String ipProtocol) {
      this.ipProtocol = ipProtocol;
   }

   /**
    * Generate the toString method for IPAssignmentInfoImpl
    *
    * @return The string representation
    */
   @Override
   public String toString() {
      // The capacity of 160 is a starting size; the text may exceed it.
      final StringBuilder sb = new StringBuilder(160);
      sb.append(IPAssignmentInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("supportedAllocationScheme = ");
      // A String array prints as "[Ljava.lang.String;@" followed by a hex identity hash, not as
      // the scheme names. A null array prints "null".
      sb.append(this.supportedAllocationScheme);
      sb.append(",\n");
      sb.append("ipAllocationPolicy = ");
      sb.append(this.ipAllocationPolicy);
      sb.append(",\n");
      sb.append("supportedIpProtocol = ");
      sb.append(this.supportedIpProtocol);
      sb.append(",\n");
      sb.append("ipProtocol = ");
      sb.append(this.ipProtocol);
      // Inherited fields are printed last, after this class's four fields.
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
