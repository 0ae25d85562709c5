/*
 * Carries a host's stretched-cluster capability as four properties: a host identifier string, a
 * connection status string, a nullable support flag and a nested host capability object.
 * Constructors and setters store the values as given, with no checks, and the getters return them
 * unchanged. toString lays out the inherited dynamic type and dynamic properties first. It then
 * prints the four fields in declaration order and nests the host capability's own text through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANStretchedClusterCapability;
import com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability;

public
class VSANStretchedClusterCapabilityImpl
   extends DynamicDataImpl
   implements VSANStretchedClusterCapability
{

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private String            hostMoId;
   private String            connStatus;
   /**
    * A Boolean wrapper, so "not known" (null) is distinct from false; the no-argument constructor
    * leaves it null.
    */
   private Boolean           isSupported;
   private VSANStretchedClusterHostCapability hostCapability;

   /**
    * Constructor for VSANStretchedClusterCapabilityImpl
    */
   public VSANStretchedClusterCapabilityImpl(
   ) {
   }

   /**
    * Constructor for VSANStretchedClusterCapabilityImpl
    */
   public VSANStretchedClusterCapabilityImpl(
      String hostMoId,
      String connStatus,
      Boolean isSupported,
      VSANStretchedClusterHostCapability hostCapability
   ) {
      this.hostMoId = hostMoId;
      this.connStatus = connStatus;
      this.isSupported = isSupported;
      this.hostCapability = hostCapability;
  }
   /**
    * Property hostMoId
    * @return attribute value
    */
   public String getHostMoId() {
      return this.hostMoId;
   }
   /**
    * Property hostMoId
    * @param hostMoId attribute value to set
    */
   public void setHostMoId(String hostMoId) {
      this.hostMoId = hostMoId;
   }
   /**
    * Property connStatus
    * @return attribute value
    */
   public String getConnStatus() {
      return this.connStatus;
   }
   /**
    * Property connStatus
    * @param connStatus attribute value to set
    */
   public void setConnStatus(String connStatus) {
      this.connStatus = connStatus;
   }
   /**
    * Property isSupported
    * @return attribute value
    */
   public Boolean isIsSupported() {
      // Returns the same field as getIsSupported; keep the two accessors in step if the field
      // changes.
      return this.isSupported;
   }
   /**
    * Property isSupported
    * @return attribute value
    */
   public Boolean getIsSupported() {
      return this.isSupported;
   }
   /**
    * Property isSupported
    * @param isSupported attribute value to set
    */
   public void setIsSupported(Boolean isSupported) {
      this.isSupported = isSupported;
   }
   /**
    * Property hostCapability
    * @return attribute value
    */
   public VSANStretchedClusterHostCapability getHostCapability() {
      return this.hostCapability;
   }
   /**
    * Property hostCapability
    * @param hostCapability attribute value to set
    */
   public void setHostCapability(VSANStretchedClusterHostCapability hostCapability) {
      this.hostCapability = hostCapability;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      // 240 is an initial capacity only; longer output makes the builder grow, so the number does
      // not limit the text.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VSANStretchedClusterCapability) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is concatenated onto an empty string before indenting, so a null element
         // prints as null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostMoId = ");
      // Strings are appended directly; a null hostMoId or connStatus shows as null rather than
      // failing.
      objString.append(getHostMoId()).append(",\n");
   
      objString.append("   ").append("connStatus = ");
      objString.append(getConnStatus()).append(",\n");
   
      objString.append("   ").append("isSupported = ");
      objString.append(isIsSupported()).append(",\n");
   
      objString.append("   ").append("hostCapability = ");
      // Only hostCapability is a nested data object here, so it alone gets the null check and the
      // indented multi-line rendering.
      if (getHostCapability() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHostCapability(), false));
      }
      // The newline and closing brace are written together; hostCapability is the last field, so
      // it takes no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
