/*
 * Captures a replication group's Group.Settings, plus the name of the related server, as an
 * XML-bindable object for export and import. The two-argument constructor copies each setting from
 * the Group.Settings object. It also wraps the nested retention policy in
 * IeReplicationRetentionPolicy, which in turn wraps each of its tiers, so the whole settings tree
 * can be marshalled together. toString renders the fields, including the nested policy's own
 * toString, as an indented text block.
 */
package com.vmware.vr.client.impex.configurables.replications;

import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.remote.ServerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.Objects;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB annotated POJO class referencing {@link com.vmware.vim.binding.hms.Group.Settings}
 *
 */
@XmlType(propOrder = {"name", "rpo", "quiesceGuestEnabled", "networkCompressionEnabled", "targetHbrServerName",
      "lwdEncryptionEnabled", "retentionPolicy", "autoReplicateNewDisks", "dataSetsReplicationEnabled", "scaleOut"})
@XmlRootElement(name = "Setting")
public class IeReplicationGroupSetting extends Configurable {
   private static final long serialVersionUID = 1L;
   private String name;
   // This is a primitive long, so it is always written and defaults to 0 when JAXB builds the
   // object without an rpo element.
   private long rpo;
   private boolean quiesceGuestEnabled;
   private boolean networkCompressionEnabled;
   private String targetHbrServerName;
   // This and the other Boolean fields below use wrappers so that null can mean "not set". JAXB
   // leaves out null elements by default, while the primitive fields above are always written.
   private Boolean lwdEncryptionEnabled;
   private IeReplicationRetentionPolicy retentionPolicy;
   private Boolean autoReplicateNewDisks;
   private Boolean dataSetsReplicationEnabled;
   private Boolean scaleOut;

   /**
    * Constructor - to be used by JAXB only.
    */
   public IeReplicationGroupSetting() {
      super();
   }

   /**
    * Constructor.
    *
    * @param settings
    *           of the replication group
    * @param hbrsrv
    *           related server
    */
   public IeReplicationGroupSetting(Group.Settings settings, final ServerInfo hbrsrv) {
      // settings must not be null, because its fields are read directly. The hbrsrv argument may
      // be null.
      super();
      this.name = settings.name;
      this.rpo = settings.rpo;
      this.quiesceGuestEnabled = settings.quiesceGuestEnabled;
      this.networkCompressionEnabled = settings.networkCompressionEnabled;
      // Only the server's name is kept. A null server gives a null name, which JAXB leaves out of
      // the XML.
      this.targetHbrServerName = Objects.isNull(hbrsrv) ? null : hbrsrv.getName();
      this.lwdEncryptionEnabled = settings.getLwdEncryptionEnabled();
      // A policy wrapper is always created, even if settings has no retention policy. In that case
      // its tiers are null, so a RetentionPolicy element with no Tier children is written.
      this.retentionPolicy = new IeReplicationRetentionPolicy(settings.getRetentionPolicy());
      this.autoReplicateNewDisks = settings.getAutoReplicateNewDisks();
      this.dataSetsReplicationEnabled = settings.getDataSetsReplicationEnabled();
      this.scaleOut = settings.getScaleOut();
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public long getRpo() {
      return rpo;
   }

   public void setRpo(long rpo) {
      this.rpo = rpo;
   }

   public boolean isQuiesceGuestEnabled() {
      return quiesceGuestEnabled;
   }

   public void setQuiesceGuestEnabled(boolean quiesceGuestEnabled) {
      this.quiesceGuestEnabled = quiesceGuestEnabled;
   }

   public boolean isNetworkCompressionEnabled() {
      return networkCompressionEnabled;
   }

   public void setNetworkCompressionEnabled(boolean networkCompressionEnabled) {
      this.networkCompressionEnabled = networkCompressionEnabled;
   }

   public String getTargetHbrServerName() {
      return targetHbrServerName;
   }

   public void setTargetHbrServerName(String targetHbrServerName) {
      this.targetHbrServerName = targetHbrServerName;
   }

   public Boolean getLwdEncryptionEnabled() {
      return lwdEncryptionEnabled;
   }

   public void setLwdEncryptionEnabled(Boolean lwdEncryptionEnabled) {
      this.lwdEncryptionEnabled = lwdEncryptionEnabled;
   }

   // The element name comes from the XmlRootElement of IeReplicationRetentionPolicy, which is
   // RetentionPolicy.
   @XmlElementRef
   public IeReplicationRetentionPolicy getRetentionPolicy() {
      return retentionPolicy;
   }

   public void setRetentionPolicy(IeReplicationRetentionPolicy retentionPolicy) {
      this.retentionPolicy = retentionPolicy;
   }

   public Boolean getAutoReplicateNewDisks() {
      return autoReplicateNewDisks;
   }

   public void setAutoReplicateNewDisks(Boolean autoReplicateNewDisks) {
      this.autoReplicateNewDisks = autoReplicateNewDisks;
   }

   public Boolean getDataSetsReplicationEnabled() {
      return dataSetsReplicationEnabled;
   }

   public void setDataSetsReplicationEnabled(Boolean dataSetsReplicationEnabled) {
      this.dataSetsReplicationEnabled = dataSetsReplicationEnabled;
   }

   public Boolean getScaleOut() {
      return scaleOut;
   }

   public void setScaleOut(Boolean scaleOut) {
      this.scaleOut = scaleOut;
   }

   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(400);

      objString.append("(vr.Settings) {\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rpo = ");
      objString.append(this.getRpo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("quiesceGuestEnabled = ");
      objString.append(this.isQuiesceGuestEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkCompressionEnabled = ");
      objString.append(this.isNetworkCompressionEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("targetHbrServerName = ");
      // A null name is written literally as "null". Any other name is passed through
      // StringUtil.indent first.
      if (this.getTargetHbrServerName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getTargetHbrServerName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lwdEncryptionEnabled = ");
      // StringBuilder.append(Object) writes "null" for an unset Boolean, so no null check is
      // needed for this field and the following ones.
      objString.append(this.getLwdEncryptionEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("RetentionPolicy( = ");
      // Inlines the nested policy's toString. A null policy prints as "null".
      objString.append(this.getRetentionPolicy());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoReplicateNewDisks = ");
      objString.append(this.getAutoReplicateNewDisks());
      objString.append("\n");
      objString.append("   ");
      objString.append("dataSetsReplicationEnabled = ");
      objString.append(this.getDataSetsReplicationEnabled());
      objString.append("\n");
      objString.append("   ");
      objString.append("scaleOut = ");
      objString.append(this.getScaleOut());
      objString.append("\n");

      return objString.toString();
   }
}
