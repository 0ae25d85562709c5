/*
 * Holds fourteen independent arrays of VumElementDescription, one per enumerated category, from
 * reason codes through acceptance levels, on top of DynamicDataImpl. Each array is set either
 * through the fourteen-argument constructor, in declared field order, or through its own setter,
 * and is read back through a matching getter. No field depends on another, so they may be filled
 * in any order or left null. toString walks the fields in declaration order and then appends the
 * superclass text.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.VumElementDescription;

/**
 * Describe possible values of the various enums used by the integrity operations.
 */
@SuppressWarnings("all")
public class IntegrityDescriptionImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.integrity.IntegrityDescription {
   /**
    * A fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize with this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each array field is null until assigned, so all fourteen are null after the no-argument
    * constructor.
    */
   private VumElementDescription[] reasonCode;
   private VumElementDescription[] complianceStatus;
   private VumElementDescription[] contentType;
   private VumElementDescription[] updateStatus;
   private VumElementDescription[] impactLevel;
   private VumElementDescription[] hostUpdateCategory;
   private VumElementDescription[] guestActionTime;
   private VumElementDescription[] hostFailureAction;
   private VumElementDescription[] preRemediationPowerAction;
   private VumElementDescription[] updateType;
   private VumElementDescription[] updateTargetType;
   private VumElementDescription[] baselineType;
   private VumElementDescription[] baselineAttribute;
   private VumElementDescription[] acceptanceLevel;

   /**
    * Leaves every category null for the setters to fill.
    */
   public IntegrityDescriptionImpl() {
   }

   /**
    * All parameters share one type and are positional, so swapping two compiles but files the
    * arrays under the wrong categories; the order runs from reasonCode first to acceptanceLevel
    * last.
    */
   public IntegrityDescriptionImpl(
         final VumElementDescription[] reasonCode,
         final VumElementDescription[] complianceStatus,
         final VumElementDescription[] contentType,
         final VumElementDescription[] updateStatus,
         final VumElementDescription[] impactLevel,
         final VumElementDescription[] hostUpdateCategory,
         final VumElementDescription[] guestActionTime,
         final VumElementDescription[] hostFailureAction,
         final VumElementDescription[] preRemediationPowerAction,
         final VumElementDescription[] updateType,
         final VumElementDescription[] updateTargetType,
         final VumElementDescription[] baselineType,
         final VumElementDescription[] baselineAttribute,
         final VumElementDescription[] acceptanceLevel) {
      // Arrays are stored by reference, not copied, so later changes to the caller's array show
      // through this object, and the reverse.
      this.reasonCode = reasonCode;
      this.complianceStatus = complianceStatus;
      this.contentType = contentType;
      this.updateStatus = updateStatus;
      this.impactLevel = impactLevel;
      this.hostUpdateCategory = hostUpdateCategory;
      this.guestActionTime = guestActionTime;
      this.hostFailureAction = hostFailureAction;
      this.preRemediationPowerAction = preRemediationPowerAction;
      this.updateType = updateType;
      this.updateTargetType = updateTargetType;
      this.baselineType = baselineType;
      this.baselineAttribute = baselineAttribute;
      this.acceptanceLevel = acceptanceLevel;
   }

   /**
    * Returns the stored array itself, so changing its elements changes this object's state.
    */
   public VumElementDescription[] getReasonCode() {
      return this.reasonCode;
   }

   /**
    * Replaces the reference as a whole; null clears the category and an empty array is kept as an
    * empty array.
    */
   public void setReasonCode(final VumElementDescription[] reasonCode) {
      this.reasonCode = reasonCode;
   }

   public VumElementDescription[] getComplianceStatus() {
      return this.complianceStatus;
   }

   public void setComplianceStatus(final VumElementDescription[] complianceStatus) {
      this.complianceStatus = complianceStatus;
   }

   public VumElementDescription[] getContentType() {
      return this.contentType;
   }

   public void setContentType(final VumElementDescription[] contentType) {
      this.contentType = contentType;
   }

   public VumElementDescription[] getUpdateStatus() {
      return this.updateStatus;
   }

   public void setUpdateStatus(final VumElementDescription[] updateStatus) {
      this.updateStatus = updateStatus;
   }

   public VumElementDescription[] getImpactLevel() {
      return this.impactLevel;
   }

   public void setImpactLevel(final VumElementDescription[] impactLevel) {
      this.impactLevel = impactLevel;
   }

   public VumElementDescription[] getHostUpdateCategory() {
      return this.hostUpdateCategory;
   }

   public void setHostUpdateCategory(final VumElementDescription[] hostUpdateCategory) {
      this.hostUpdateCategory = hostUpdateCategory;
   }

   public VumElementDescription[] getGuestActionTime() {
      return this.guestActionTime;
   }

   public void setGuestActionTime(final VumElementDescription[] guestActionTime) {
      this.guestActionTime = guestActionTime;
   }

   public VumElementDescription[] getHostFailureAction() {
      return this.hostFailureAction;
   }

   public void setHostFailureAction(final VumElementDescription[] hostFailureAction) {
      this.hostFailureAction = hostFailureAction;
   }

   public VumElementDescription[] getPreRemediationPowerAction() {
      return this.preRemediationPowerAction;
   }

   public void setPreRemediationPowerAction(
         final VumElementDescription[] preRemediationPowerAction) {
      this.preRemediationPowerAction = preRemediationPowerAction;
   }

   public VumElementDescription[] getUpdateType() {
      return this.updateType;
   }

   public void setUpdateType(final VumElementDescription[] updateType) {
      this.updateType = updateType;
   }

   public VumElementDescription[] getUpdateTargetType() {
      return this.updateTargetType;
   }

   public void setUpdateTargetType(final VumElementDescription[] updateTargetType) {
      this.updateTargetType = updateTargetType;
   }

   public VumElementDescription[] getBaselineType() {
      return this.baselineType;
   }

   public void setBaselineType(final VumElementDescription[] baselineType) {
      this.baselineType = baselineType;
   }

   public VumElementDescription[] getBaselineAttribute() {
      return this.baselineAttribute;
   }

   public void setBaselineAttribute(final VumElementDescription[] baselineAttribute) {
      this.baselineAttribute = baselineAttribute;
   }

   /**
    * Like every getter here, this returns null when the category was never set, so callers must
    * check before iterating.
    */
   public VumElementDescription[] getAcceptanceLevel() {
      return this.acceptanceLevel;
   }

   public void setAcceptanceLevel(final VumElementDescription[] acceptanceLevel) {
      this.acceptanceLevel = acceptanceLevel;
   }

   public String toString() {
      // 560 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(560);
      // The header is a fixed literal rather than getClass().getName(), so it names this class
      // even when the object is a subclass instance.
      objString.append("com.vmware.vim.binding.impl.integrity.IntegrityDescriptionImpl");
      objString.append(":\n");
      objString.append("reasonCode = ");
      // StringBuilder.append(Object) writes an array in its identity form, the array type name, @
      // and a hex hash, not its elements; a null field prints as null.
      objString.append(this.reasonCode);
      // Every field but the last is followed by a comma and newline; acceptanceLevel gets only a
      // newline before the superclass text.
      objString.append(",\n");
      objString.append("complianceStatus = ");
      objString.append(this.complianceStatus);
      objString.append(",\n");
      objString.append("contentType = ");
      objString.append(this.contentType);
      objString.append(",\n");
      objString.append("updateStatus = ");
      objString.append(this.updateStatus);
      objString.append(",\n");
      objString.append("impactLevel = ");
      objString.append(this.impactLevel);
      objString.append(",\n");
      objString.append("hostUpdateCategory = ");
      objString.append(this.hostUpdateCategory);
      objString.append(",\n");
      objString.append("guestActionTime = ");
      objString.append(this.guestActionTime);
      objString.append(",\n");
      objString.append("hostFailureAction = ");
      objString.append(this.hostFailureAction);
      objString.append(",\n");
      objString.append("preRemediationPowerAction = ");
      objString.append(this.preRemediationPowerAction);
      objString.append(",\n");
      objString.append("updateType = ");
      objString.append(this.updateType);
      objString.append(",\n");
      objString.append("updateTargetType = ");
      objString.append(this.updateTargetType);
      objString.append(",\n");
      objString.append("baselineType = ");
      objString.append(this.baselineType);
      objString.append(",\n");
      objString.append("baselineAttribute = ");
      objString.append(this.baselineAttribute);
      objString.append(",\n");
      objString.append("acceptanceLevel = ");
      objString.append(this.acceptanceLevel);
      objString.append("\n");
      // The superclass output comes after this class's own fields, so the text reads from the most
      // derived level down to the base.
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
