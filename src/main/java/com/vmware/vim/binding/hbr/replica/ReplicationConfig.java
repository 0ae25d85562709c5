/*
 * Gathers the settings for one replication: a required rpo value plus an optional retention
 * policy, client encryption flag, trusted site, pinning flag and two snapshot limits. Each
 * accessor carries a versionClass annotation naming its version class, from version5 for rpo and
 * policy through version6, version7 and up to version11 for the encryption flag. The two Boolean
 * settings each have a deprecated is-style getter and a get-style getter over the same field, and
 * toString uses the is-style ones. Only rpo is primitive; every other field can be null.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version6;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * replication configuration settings
 */
@versionClass(version5.class)
@wsdlName("HbrReplicationConfig")
@data
@propertyOrder({"rpo", "policy", "clientEncryptionRequired", "trustedSite", "autoPin", "maxIncrementalSnapshots",
    "maxSnapshots"})
public class ReplicationConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * recovery point objective
    */
   public int rpo;

   /**
    * point in time retention policy
    */
   public RetentionPolicy policy;

   /**
    * if true the client is required to send encrypted traffic
    */
   public Boolean clientEncryptionRequired;

   /**
    * the trusted site
    */
   public String trustedSite;

   /**
    * whether the replica disk should be pinned or not
    */
   public Boolean autoPin;

   /**
    * number of incremental snapshots to keep
    */
   public Integer maxIncrementalSnapshots;

   /**
    * number of total snapshots to keep
    */
   public Integer maxSnapshots;

   // Leaves rpo at 0 and every other setting null.
   public ReplicationConfig() {
   }

   // Parameters follow propertyOrder; the two Integer snapshot limits are adjacent, so passing
   // them swapped still compiles and silently exchanges the limits.
   public ReplicationConfig(
         int rpo,
         RetentionPolicy policy,
         Boolean clientEncryptionRequired,
         String trustedSite,
         Boolean autoPin,
         Integer maxIncrementalSnapshots,
         Integer maxSnapshots) {
      this.rpo = rpo;
      this.policy = policy;
      this.clientEncryptionRequired = clientEncryptionRequired;
      this.trustedSite = trustedSite;
      this.autoPin = autoPin;
      this.maxIncrementalSnapshots = maxIncrementalSnapshots;
      this.maxSnapshots = maxSnapshots;
   }

   @versionClass(version5.class)
   public int getRpo() {
      return this.rpo;
   }

   // No range check: zero or a negative rpo is stored as given.
   @versionClass(version5.class)
   public void setRpo(int rpo) {
      this.rpo = rpo;
   }

   @optional
   @versionClass(version5.class)
   public RetentionPolicy getPolicy() {
      return this.policy;
   }

   @optional
   @versionClass(version5.class)
   public void setPolicy(RetentionPolicy policy) {
      this.policy = policy;
   }

   // Deprecated, but it returns exactly the same field as getClientEncryptionRequired, so both
   // yield null, true or false alike; toString still calls this one.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isClientEncryptionRequired() {
      return this.clientEncryptionRequired;
   }

   @optional
   @versionClass(version11.class)
   public Boolean getClientEncryptionRequired() {
      return this.clientEncryptionRequired;
   }

   @optional
   @versionClass(version11.class)
   public void setClientEncryptionRequired(Boolean clientEncryptionRequired) {
      this.clientEncryptionRequired = clientEncryptionRequired;
   }

   @optional
   @versionClass(version6.class)
   public String getTrustedSite() {
      return this.trustedSite;
   }

   @optional
   @versionClass(version6.class)
   public void setTrustedSite(String trustedSite) {
      this.trustedSite = trustedSite;
   }

   // Deprecated twin of getAutoPin reading the same field; the toString output depends on it.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isAutoPin() {
      return this.autoPin;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getAutoPin() {
      return this.autoPin;
   }

   @optional
   @versionClass(version7.class)
   public void setAutoPin(Boolean autoPin) {
      this.autoPin = autoPin;
   }

   @optional
   @versionClass(version7.class)
   public Integer getMaxIncrementalSnapshots() {
      return this.maxIncrementalSnapshots;
   }

   // Nothing ties maxIncrementalSnapshots to maxSnapshots here; an incremental limit above the
   // total is stored unchanged.
   @optional
   @versionClass(version7.class)
   public void setMaxIncrementalSnapshots(Integer maxIncrementalSnapshots) {
      this.maxIncrementalSnapshots = maxIncrementalSnapshots;
   }

   @optional
   @versionClass(version7.class)
   public Integer getMaxSnapshots() {
      return this.maxSnapshots;
   }

   @optional
   @versionClass(version7.class)
   public void setMaxSnapshots(Integer maxSnapshots) {
      this.maxSnapshots = maxSnapshots;
   }

   @Override
   public String toString() {
      // 360 is a starting capacity only; a long policy rendering or many dynamic properties make
      // the builder grow.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(hbr.replica.ReplicationConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("rpo = ");
      objString.append(getRpo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("policy = ");
      // A set policy is printed through its own toString and passed to StringUtil.indent with
      // false, where the dynamic properties above pass true; a null policy prints the word null
      // directly.
      if (getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clientEncryptionRequired = ");
      // A null Boolean prints as null, so the output tells an unset flag apart from false.
      objString.append(isClientEncryptionRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustedSite = ");
      objString.append(getTrustedSite());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoPin = ");
      objString.append(isAutoPin());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxIncrementalSnapshots = ");
      objString.append(getMaxIncrementalSnapshots());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxSnapshots = ");
      // The last field ends with a newline and no comma, so the closing brace stands on its own
      // line.
      objString.append(getMaxSnapshots());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
