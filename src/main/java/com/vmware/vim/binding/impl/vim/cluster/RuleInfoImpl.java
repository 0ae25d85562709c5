package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * Base class for affinity and anti-affinity rules.
 */
public class RuleInfoImpl
      extends RuleInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Every field is a wrapper type, so null means the value was never set. Unboxing a null Boolean
    * into a boolean throws NullPointerException.
    */
   private Integer key;
   private ManagedEntity.Status status;
   private Boolean enabled;
   private String name;
   private Boolean mandatory;
   private Boolean userCreated;
   private Boolean inCompliance;

   public RuleInfoImpl() {
   }

   /**
    * Four parameters share the Boolean type, so swapping enabled, mandatory, userCreated or
    * inCompliance at a call site still compiles but sets the wrong flag. Keep the order exactly.
    */
   public RuleInfoImpl(
      Integer key,
      ManagedEntity.Status status,
      Boolean enabled,
      String name,
      Boolean mandatory,
      Boolean userCreated,
      Boolean inCompliance
   ) {
      this.key = key;
      this.status = status;
      this.enabled = enabled;
      this.name = name;
      this.mandatory = mandatory;
      this.userCreated = userCreated;
      this.inCompliance = inCompliance;
   }

   /**
    * Rule key.
    */
   public Integer getKey() {
      return this.key;
   }

   public void setKey(Integer key) {
      this.key = key;
   }

   /**
    * Summarizes the runtime status of rule compliance.
    */
   public ManagedEntity.Status getStatus() {
      return this.status;
   }

   public void setStatus(ManagedEntity.Status status) {
      this.status = status;
   }

   /**
    * Flag to indicate whether or not the rule is enabled.
    */
   public Boolean isEnabled() {
      // Reads the same field as getEnabled, so the two can never disagree. The same holds for the
      // other is/get pairs below.
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Name of the rule.
    */
   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * Determines whether this rule is a mandatory rule.
    */
   public Boolean isMandatory() {
      return this.mandatory;
   }

   public Boolean getMandatory() {
      return this.mandatory;
   }

   public void setMandatory(Boolean mandatory) {
      this.mandatory = mandatory;
   }

   /**
    * Whether or not the rule is user created.
    */
   public Boolean isUserCreated() {
      return this.userCreated;
   }

   public Boolean getUserCreated() {
      return this.userCreated;
   }

   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   /**
    * If inCompliance is true, the rule is currently being satisfied.
    */
   public Boolean isInCompliance() {
      return this.inCompliance;
   }

   public Boolean getInCompliance() {
      return this.inCompliance;
   }

   public void setInCompliance(Boolean inCompliance) {
      this.inCompliance = inCompliance;
   }

   /**
    * Fields print in declaration order, then the DynamicDataImpl text follows "inherited from".
    * Subclasses nest this whole output inside their own.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.RuleInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(this.key);
      objString.append(",\n");
      objString.append("status = ");
      objString.append(this.status);
      objString.append(",\n");
      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("mandatory = ");
      objString.append(this.mandatory);
      objString.append(",\n");
      objString.append("userCreated = ");
      objString.append(this.userCreated);
      objString.append(",\n");
      objString.append("inCompliance = ");
      objString.append(this.inCompliance);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
