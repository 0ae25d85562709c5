package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VSANWitnessHostInfo;

/**
 * Witness host details: node and fault-domain identifiers, the preferred fault domain's name and
 * UUID, the unicast agent address, a host reference and a metadataMode flag. Strings are stored
 * and printed exactly as given. Nothing checks their format, and nothing checks that
 * preferredFdName and preferredFdUuid agree.
 */
public
class VSANWitnessHostInfoImpl extends VSANWitnessHostInfo {

   private static final long serialVersionUID                  = 1L;

   // Property fields
   private String            nodeUuid;
   private String            faultDomainName;
   private String            preferredFdName;
   private String            preferredFdUuid;
   private String            unicastAgentAddr;
   private ManagedObjectReference host;
   /**
    * Boolean wrapper, null when unset. Callers that unbox isMetadataMode() or getMetadataMode()
    * must handle null.
    */
   private Boolean           metadataMode;

   /**
    * Constructor for VSANWitnessHostInfoImpl
    */
   public VSANWitnessHostInfoImpl(
   ) {
   }

   /**
    * Constructor for VSANWitnessHostInfoImpl
    */
   public VSANWitnessHostInfoImpl(
      String nodeUuid,
      String faultDomainName,
      String preferredFdName,
      String preferredFdUuid,
      String unicastAgentAddr,
      ManagedObjectReference host,
      Boolean metadataMode
   ) {
      // The order is fixed and five of the seven parameters are String, so swapping two of them
      // still compiles.
      this.nodeUuid = nodeUuid;
      this.faultDomainName = faultDomainName;
      this.preferredFdName = preferredFdName;
      this.preferredFdUuid = preferredFdUuid;
      this.unicastAgentAddr = unicastAgentAddr;
      this.host = host;
      this.metadataMode = metadataMode;
  }
   /**
    * Property nodeUuid
    * @return attribute value
    */
   public String getNodeUuid() {
      return this.nodeUuid;
   }
   /**
    * Property nodeUuid
    * @param nodeUuid attribute value to set
    */
   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }
   /**
    * Property faultDomainName
    * @return attribute value
    */
   public String getFaultDomainName() {
      return this.faultDomainName;
   }
   /**
    * Property faultDomainName
    * @param faultDomainName attribute value to set
    */
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }
   /**
    * Property preferredFdName
    * @return attribute value
    */
   public String getPreferredFdName() {
      return this.preferredFdName;
   }
   /**
    * Property preferredFdName
    * @param preferredFdName attribute value to set
    */
   public void setPreferredFdName(String preferredFdName) {
      this.preferredFdName = preferredFdName;
   }
   /**
    * Property preferredFdUuid
    * @return attribute value
    */
   public String getPreferredFdUuid() {
      return this.preferredFdUuid;
   }
   /**
    * Property preferredFdUuid
    * @param preferredFdUuid attribute value to set
    */
   public void setPreferredFdUuid(String preferredFdUuid) {
      this.preferredFdUuid = preferredFdUuid;
   }
   /**
    * Property unicastAgentAddr
    * @return attribute value
    */
   public String getUnicastAgentAddr() {
      return this.unicastAgentAddr;
   }
   /**
    * Property unicastAgentAddr
    * @param unicastAgentAddr attribute value to set
    */
   public void setUnicastAgentAddr(String unicastAgentAddr) {
      this.unicastAgentAddr = unicastAgentAddr;
   }
   /**
    * Property host
    * @return attribute value
    */
   public ManagedObjectReference getHost() {
      return this.host;
   }
   /**
    * Property host
    * @param host attribute value to set
    */
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }
   /**
    * Property metadataMode
    * @return attribute value
    */
   public Boolean isMetadataMode() {
      return this.metadataMode;
   }
   /**
    * Property metadataMode
    * @return attribute value
    */
   public Boolean getMetadataMode() {
      return this.metadataMode;
   }
   /**
    * Property metadataMode
    * @param metadataMode attribute value to set
    */
   public void setMetadataMode(Boolean metadataMode) {
      this.metadataMode = metadataMode;
   }
    /**
     * Defines the stringified representation of this object
     * @return The String representation. 
     */
   @Override
   public String toString(){
      // 360 is a starting size for seven properties; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VSANWitnessHostInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
   
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nodeUuid = ");
      // Plain string properties are appended directly. StringBuilder.append writes "null" for a
      // null value.
      objString.append(getNodeUuid()).append(",\n");
   
      objString.append("   ").append("faultDomainName = ");
      objString.append(getFaultDomainName()).append(",\n");
   
      objString.append("   ").append("preferredFdName = ");
      objString.append(getPreferredFdName()).append(",\n");
   
      objString.append("   ").append("preferredFdUuid = ");
      objString.append(getPreferredFdUuid()).append(",\n");
   
      objString.append("   ").append("unicastAgentAddr = ");
      objString.append(getUnicastAgentAddr()).append(",\n");
   
      objString.append("   ").append("host = ");
      // Only the host reference goes through StringUtil.indent. A null host prints "null" and
      // skips that call.
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metadataMode = ");
      // The last property ends with a newline and no comma.
      objString.append(isMetadataMode()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
