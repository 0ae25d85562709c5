/*
 * Records the outcome for one entity: an operation string, the entity reference, its policy
 * associations and an exception. All four are plain settable values, and the class enforces no
 * relation between them, so a fault and associations may both be set or both be null. toString
 * dumps every value through the getters in declaration order and shows null for any that is unset.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.EntityAssociations;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Operation result holding an entity, its policy associations and a fault.
 *
 * @see EntityAssociations
 */
public class EntityAssociationsImpl extends DynamicDataImpl implements EntityAssociations {

   private static final long serialVersionUID = 1L;

   /**
    * Free-form string; no set of allowed values is checked here.
    */
   private String operation;

   private com.vmware.vim.binding.pbm.ServerObjectRef entity;

   /**
    * Stored as the caller's array reference without copying. It may be null or empty, and the two
    * print differently: null as the word null, empty as an opening and closing bracket pair.
    */
   private com.vmware.vim.binding.pbm.profile.PolicyAssociation[] policyAssociations;

   /**
    * Any Exception is accepted. It is held as data and never thrown by this class.
    */
   private java.lang.Exception fault;

   public EntityAssociationsImpl() {
   }

   public EntityAssociationsImpl(
      String operation,
      com.vmware.vim.binding.pbm.ServerObjectRef entity,
      com.vmware.vim.binding.pbm.profile.PolicyAssociation[] policyAssociations,
      java.lang.Exception fault) {
      this.operation = operation;
      this.entity = entity;
      this.policyAssociations = policyAssociations;
      this.fault = fault;
   }

   public String getOperation() {
      return this.operation;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   public com.vmware.vim.binding.pbm.ServerObjectRef getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.pbm.ServerObjectRef entity) {
      this.entity = entity;
   }

   public com.vmware.vim.binding.pbm.profile.PolicyAssociation[] getPolicyAssociations() {
      return this.policyAssociations;
   }

   public void setPolicyAssociations(
      com.vmware.vim.binding.pbm.profile.PolicyAssociation[] policyAssociations) {
      this.policyAssociations = policyAssociations;
   }

   public java.lang.Exception getFault() {
      return this.fault;
   }

   public void setFault(java.lang.Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // The initial capacity of 240 is only a hint; longer output, such as many associations, just
      // grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.profile.EntityAssociations) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i + 1) < getDynamicProperty().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // operation is appended as raw text without StringUtil.indent. A null value prints as null
      // through StringBuilder.append.
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("policyAssociations = ");

      if (getPolicyAssociations() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.PolicyAssociation) [\n");
         // With two associations, the first element line ends in a comma and the second does not;
         // then the closing bracket follows at three-space indent.
         for (int i = 0; i < getPolicyAssociations().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPolicyAssociations()[i], true));
            if ((i + 1) < getPolicyAssociations().length) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The exception is rendered through its own toString; for a standard Exception, that
         // gives the class name and message.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
