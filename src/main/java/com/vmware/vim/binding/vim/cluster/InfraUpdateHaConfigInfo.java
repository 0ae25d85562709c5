package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * InfraUpdateHAConfigInfo contains information about the configuration of Proactive HA.
 */
@versionClass(version11.class)
@wsdlName("ClusterInfraUpdateHaConfigInfo")
@data
@propertyOrder({"enabled", "behavior", "moderateRemediation", "severeRemediation", "providers"})
public class InfraUpdateHaConfigInfo extends DynamicDataImpl {
   // Fixed serialVersionUID; changing it makes instances serialized under the current value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   // BehaviorType names the values meant for the behavior field, per its @see tag. The field
   // itself is a plain String, and nothing in this class checks it against these constants.
   @versionClass(version11.class)
   @wsdlName("ClusterInfraUpdateHaConfigInfoBehaviorType")
   public enum BehaviorType {
      
      Manual, Automated,
   }
   // RemediationType is the value set referenced by both moderateRemediation and
   // severeRemediation. Those fields are plain Strings, so nothing here rejects other text.
   @versionClass(version11.class)
   @wsdlName("ClusterInfraUpdateHaConfigInfoRemediationType")
   public enum RemediationType {
      
      QuarantineMode, MaintenanceMode,
   }

   /**
    * Indicates if Proactive HA is enabled.
    */
   public Boolean enabled;
   /**
    * Indicates a default behaviour to be used when a provider did not
    *             communicate vSphere what to do for an infrastructure update.
    */
   public String behavior;
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a partial degradation of one or multiple components.
    */
   public String moderateRemediation;
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a full degradation of one or multiple components.
    */
   public String severeRemediation;
   /**
    * Indicates the id and corresponding Proactive HA behaviour of each
    *             provider.
    */
   public String[] providers;

   // Leaves every field null; all accessors are marked @optional.
   public InfraUpdateHaConfigInfo() {
   }

   // Arguments are stored as given. The providers array is kept by reference, so later changes to
   // it by the caller show up here.
   public InfraUpdateHaConfigInfo(
      Boolean enabled,
      String behavior,
      String moderateRemediation,
      String severeRemediation,
      String[] providers) {
      this.enabled = enabled;
      this.behavior = behavior;
      this.moderateRemediation = moderateRemediation;
      this.severeRemediation = severeRemediation;
      this.providers = providers;
   }
   
   /**
    * Indicates if Proactive HA is enabled.
    * @return Indicates if Proactive HA is enabled.
    * @deprecated use {@link #getEnabled}
    */
   @Deprecated
   @optional
   @versionClass(version11.class)
   public Boolean isEnabled() {
      // Deprecated alias of getEnabled. It reads the same field and can also return null.
      return this.enabled;
   }
   
   /**
    * Indicates if Proactive HA is enabled.
    * @return Indicates if Proactive HA is enabled.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getEnabled() {
      // Returns a Boolean, not a boolean. A null value means unset, and unboxing it without a
      // check throws NullPointerException.
      return this.enabled;
   }
   
   /**
    * Indicates if Proactive HA is enabled.
    * @param enabled Indicates if Proactive HA is enabled.
    */
   @optional
   @versionClass(version11.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }
   
   /**
    * Indicates a default behaviour to be used when a provider did not
    *             communicate vSphere what to do for an infrastructure update.
    * @return Indicates a default behaviour to be used when a provider did not
    *             communicate vSphere what to do for an infrastructure update.
    * @see BehaviorType
    */
   @optional
   @versionClass(version11.class)
   public String getBehavior() {
      return this.behavior;
   }
   
   /**
    * Indicates a default behaviour to be used when a provider did not
    *             communicate vSphere what to do for an infrastructure update.
    * @param behavior Indicates a default behaviour to be used when a provider did not
    *             communicate vSphere what to do for an infrastructure update.
    * @see BehaviorType
    */
   @optional
   @versionClass(version11.class)
   public void setBehavior(String behavior) {
      this.behavior = behavior;
   }
   
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a partial degradation of one or multiple components.
    * @return Indicates the remediation to be performed when a provider says that
    *             there is a partial degradation of one or multiple components.
    * @see RemediationType
    */
   @optional
   @versionClass(version11.class)
   public String getModerateRemediation() {
      return this.moderateRemediation;
   }
   
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a partial degradation of one or multiple components.
    * @param moderateRemediation Indicates the remediation to be performed when a provider says that
    *             there is a partial degradation of one or multiple components.
    * @see RemediationType
    */
   @optional
   @versionClass(version11.class)
   public void setModerateRemediation(String moderateRemediation) {
      this.moderateRemediation = moderateRemediation;
   }
   
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a full degradation of one or multiple components.
    * @return Indicates the remediation to be performed when a provider says that
    *             there is a full degradation of one or multiple components.
    * @see RemediationType
    */
   @optional
   @versionClass(version11.class)
   public String getSevereRemediation() {
      return this.severeRemediation;
   }
   
   /**
    * Indicates the remediation to be performed when a provider says that
    *             there is a full degradation of one or multiple components.
    * @param severeRemediation Indicates the remediation to be performed when a provider says that
    *             there is a full degradation of one or multiple components.
    * @see RemediationType
    */
   @optional
   @versionClass(version11.class)
   public void setSevereRemediation(String severeRemediation) {
      this.severeRemediation = severeRemediation;
   }
   
   /**
    * Indicates the id and corresponding Proactive HA behaviour of each
    *             provider.
    * @return Indicates the id and corresponding Proactive HA behaviour of each
    *             provider.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getProviders() {
      // Returns the stored array itself. Writing into it changes this object, and it may be null.
      return this.providers;
   }
   
   /**
    * Indicates the id and corresponding Proactive HA behaviour of each
    *             provider.
    * @param providers Indicates the id and corresponding Proactive HA behaviour of each
    *             provider.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setProviders(String[] providers) {
      // Stores the array by reference without copying; null is allowed.
      this.providers = providers;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.InfraUpdateHaConfigInfo) {\n");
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
      objString.append("enabled = ");
              // isEnabled reads the same field as getEnabled, so the printed value is identical
              // either way.
              objString.append(isEnabled());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("behavior = ");
              objString.append(getBehavior());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("moderateRemediation = ");
              objString.append(getModerateRemediation());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("severeRemediation = ");
              objString.append(getSevereRemediation());
      objString.append(",\n");
                  
      objString.append("   ");
      objString.append("providers = ");
      // Provider strings are appended as they are, without StringUtil.indent. A null array prints
      // "null", and so does a null element.
      if (getProviders() == null) {
        objString.append("null");
      } else {
        objString.append("(STRING) [\n");
        for (int i = 0; i < getProviders().length; i++) {
                     objString.append("      ");
                     objString.append(getProviders()[i]);
                     // A comma goes only between elements, so the last provider has none.
                     if (i < getProviders().length - 1) {
             objString.append(",");
           }

             objString.append("\n");
             
        }
                     objString.append("   ");
                     objString.append("]");
      }
                     // providers is the last property, so its line ends without a comma.
                     objString.append("\n");
                     
      objString.append("}");
      return objString.toString();
   }
}
