/*
 * Describes the outcome of a reconfiguration for one entity: the entity reference, a task
 * identifier string and a fault, along with the inherited dynamic type and properties. Fields are
 * set by the three-argument constructor or by setters without any checks, so any of them may be
 * null. toString prints them as an indented block in declaration order.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReconfigOutcomeImpl extends DynamicDataImpl implements ReconfigOutcome {
   private static final long serialVersionUID = 1L;

   private ServerObjectRef entity;
   /**
    * Stored exactly as given. toString appends it directly with no indentation, and a null value
    * prints as null.
    */
   private String taskMoid;
   private Exception fault;


   // Default constructor
   public ReconfigOutcomeImpl() {
      super();
   }

   public ReconfigOutcomeImpl(
         ServerObjectRef entity,
         String taskMoid,
         Exception fault) {
      this.entity = entity;
      this.taskMoid = taskMoid;
      this.fault = fault;
   }

   public ServerObjectRef getEntity() {
      return this.entity;
   }

   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   public String getTaskMoid() {
      return this.taskMoid;
   }

   public void setTaskMoid(String taskMoid) {
      this.taskMoid = taskMoid;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // String representation of ReconfigOutcome
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.ReconfigOutcome) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         // The entity is rendered through its own toString, reached by concatenation, and indented
         // as one nested block.
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      // Unlike entity and fault, this value has no null branch of its own; StringBuilder.append
      // already writes null for a null String.
      objString.append("   ").append("taskMoid = ").append(this.getTaskMoid()).append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      // Fault has no following field, so the block closes with a newline and a brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
