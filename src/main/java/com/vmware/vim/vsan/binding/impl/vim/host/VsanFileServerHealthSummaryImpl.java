/*
 * Holds health text for a file server: a domain name, a server IP, several per-service health
 * strings, a description and an SMB connection count. Six of the fields come in through the
 * constructor. The SMB connection count and the SMB daemon, AD test-join and DNS lookup health
 * fields are set only through their setters, which are declared after toString. toString prints
 * the dynamic data and the six constructor fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServerHealthSummary;

public class VsanFileServerHealthSummaryImpl extends DynamicDataImpl implements VsanFileServerHealthSummary {
   private static final long serialVersionUID = 1L;
   /**
    * These four fields are not parameters of either constructor, so they stay null until their
    * setters are called.
    */
   private Integer smbConnections;
   private String smbDaemonHealth;
   private String adTestJoinHealth;
   private String dnsLookupHealth;

   private String domainName;
   private String fileServerIp;
   private String nfsdHealth;
   private String networkHealth;
   private String rootfsHealth;
   private String description;

   public VsanFileServerHealthSummaryImpl() {
      super();
   }

   /**
    * The six String arguments are assigned in order, so swapping two of them still compiles;
    * smbConnections, smbDaemonHealth, adTestJoinHealth and dnsLookupHealth stay null.
    */
   public VsanFileServerHealthSummaryImpl(String domainName, String fileServerIp, String nfsdHealth, String networkHealth, String rootfsHealth, String description) {
      super();
      this.domainName = domainName;
      this.fileServerIp = fileServerIp;
      this.nfsdHealth = nfsdHealth;
      this.networkHealth = networkHealth;
      this.rootfsHealth = rootfsHealth;
      this.description = description;
   }

   public String getDomainName() { 
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getFileServerIp() { 
      return fileServerIp;
   }

   public void setFileServerIp(String fileServerIp) {
      this.fileServerIp = fileServerIp;
   }

   public String getNfsdHealth() { 
      return nfsdHealth;
   }

   public void setNfsdHealth(String nfsdHealth) {
      this.nfsdHealth = nfsdHealth;
   }

   public String getNetworkHealth() { 
      return networkHealth;
   }

   public void setNetworkHealth(String networkHealth) {
      this.networkHealth = networkHealth;
   }

   public String getRootfsHealth() { 
      return rootfsHealth;
   }

   public void setRootfsHealth(String rootfsHealth) {
      this.rootfsHealth = rootfsHealth;
   }

   public String getDescription() { 
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Override 
   public String toString() { 
      // 320 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanFileServerHealthSummary)" + " {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty one prints only the opening
      // and closing brackets.
      if (this.getDynamicProperty()== null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) { 
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last; with two elements only the first line
            // ends in a comma.
            if (i < this.getDynamicProperty().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Only the six constructor fields are listed here, so a field that should appear in the
      // output needs its own line, ending in a comma unless it comes last.
      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");
      objString.append("   ").append("fileServerIp = ").append(this.getFileServerIp()).append(",\n");
      objString.append("   ").append("nfsdHealth = ").append(this.getNfsdHealth()).append(",\n");
      objString.append("   ").append("networkHealth = ").append(this.getNetworkHealth()).append(",\n");
      objString.append("   ").append("rootfsHealth = ").append(this.getRootfsHealth()).append(",\n");
      // The description is printed last and ends with a newline and no comma.
      objString.append("   ").append("description = ").append(this.getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * The count is a boxed Integer, so null means it was never set, and callers unboxing to int
    * must check for null first.
    */
   public Integer getSmbConnections() {
      return smbConnections;
   }

   public void setSmbConnections(Integer smbConnections) {
      this.smbConnections = smbConnections;
   }

   public String getSmbDaemonHealth() {
      return smbDaemonHealth;
   }

   public void setSmbDaemonHealth(String smbDaemonHealth) {
      this.smbDaemonHealth = smbDaemonHealth;
   }

   public String getAdTestJoinHealth() {
      return adTestJoinHealth;
   }

   public void setAdTestJoinHealth(String adTestJoinHealth) {
      this.adTestJoinHealth = adTestJoinHealth;
   }

   public String getDnsLookupHealth() {
      return dnsLookupHealth;
   }

   public void setDnsLookupHealth(String dnsLookupHealth) {
      this.dnsLookupHealth = dnsLookupHealth;
   }
}
