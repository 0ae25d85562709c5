/*
 * Holds a set of object UUIDs, their object type and a container id as a mutable bean over
 * DynamicDataImpl. All three fields start null from the no-arg constructor, and the full
 * constructor and setters store references unchanged. toString prints the inherited dynamic data
 * and then the three fields in declaration order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedPolicySpecImpl extends DynamicDataImpl implements
      AssociatedPolicySpec {

   private final static long serialVersionUID = 1L;

   /**
    * The array is stored and returned by reference, so writes into it after a set call change this
    * object; null and empty print differently in toString.
    */
   private String[]           objectUuids;
   private String             objectType;
   private String             containerId;

   public AssociatedPolicySpecImpl() {
   }

   /**
    * Parameters follow field order; objectType and containerId are both String, so swapping them
    * compiles silently.
    */
   public AssociatedPolicySpecImpl(
      final String[] objectUuids,
      final String objectType,
      final String containerId) {
      super();
      this.objectUuids = objectUuids;
      this.objectType = objectType;
      this.containerId = containerId;
   }

   public String[] getObjectUuids() {
      return this.objectUuids;
   }

   public void setObjectUuids(final String[] arg) {
      this.objectUuids = arg;
   }

   public String getObjectType() {
      return this.objectType;
   }

   public void setObjectType(final String arg) {
      this.objectType = arg;
   }

   public String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(final String arg) {
      this.containerId = arg;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity hint; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vasa.data.policy.association.AssociatedPolicySpec) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectUuids = ");
      // Null prints "null"; an empty array prints the "(STRING) [" line and then "   ]".
      if (this.getObjectUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getObjectUuids().length; i++) {
            // Each UUID is appended raw with no indentation; two elements give "      u0,\n
            // u1\n   ]".
            objString.append("      ").append(this.getObjectUuids()[i]);
            if (i < this.getObjectUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectType = ")
         .append(this.getObjectType()).append(",\n");
      // containerId is the last field, so it closes with "\n}" instead of the ",\n" used between
      // fields.
      objString.append("   ").append("containerId = ")
         .append(this.getContainerId()).append("\n}");
      return objString.toString();
   }
}
