/*
 * Links a subscription status object to the id of the observable spec that it concerns. Both
 * fields can be set together through the two-argument constructor or separately through the
 * setters, and both are null by default. toString renders the id inline and indents the nested
 * status object.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpecSubscription;
import com.vmware.vim.vsan.binding.vim.vsan.SubscriptionStatus;

/**
 * Status of a subscription together with the id of the observable spec it refers to.
 */
public class ObservableSpecSubscriptionImpl extends DynamicDataImpl implements ObservableSpecSubscription {
   private static final long serialVersionUID = 1L;
   /**
    * The id is stored as a plain string, with no check here that it names an existing spec.
    */
   private String observableSpecId;
   /**
    * Nested status object held by reference; null when unset, which toString prints as null.
    */
   private SubscriptionStatus subscriptionStatus;


   public ObservableSpecSubscriptionImpl() {
   }

   public ObservableSpecSubscriptionImpl(
           String observableSpecId,
           SubscriptionStatus subscriptionStatus) {
      super();
      this.observableSpecId = observableSpecId;
      this.subscriptionStatus = subscriptionStatus;
   }

   public String getObservableSpecId() {
      return this.observableSpecId;
   }

   public void setObservableSpecId(String observableSpecId) {
      this.observableSpecId = observableSpecId;
   }

   public SubscriptionStatus getSubscriptionStatus() {
      return this.subscriptionStatus;
   }

   public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
      this.subscriptionStatus = subscriptionStatus;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 160 is a capacity hint; the output may be longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ObservableSpecSubscription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after each element except the last, so one element gets none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The spec id is a flat string, so it is appended without indentation, and a null id prints
      // null.
      objString.append("   ").append("observableSpecId = ").append(getObservableSpecId()).append(",\n");
      objString.append("   ").append("subscriptionStatus = ");
      if (getSubscriptionStatus() == null) {
         objString.append("null");
      } else {
         // The status is rendered through its own toString and indented as a single value (false),
         // and a bare newline then closes the field list.
         objString.append(StringUtil.indent("" + getSubscriptionStatus(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }
}
