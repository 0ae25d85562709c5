/*
 * Holds the result of a policy lookup for one server object: the object reference, a single
 * Profile, and a fault, on top of the dynamic data from DynamicDataImpl. It is filled by the
 * three-argument constructor or by setters after the empty constructor, with no checks, so any
 * field may be null. toString lays out dynamic type, dynamic properties, object, policy and fault
 * in that order as an indented block.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.QueryVasaPolicyResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QueryVasaPolicyResultImpl extends DynamicDataImpl implements QueryVasaPolicyResult {
   private static final long serialVersionUID = 1L;

   private ServerObjectRef object;
   /**
    * A single Profile rather than an array, so toString indents it as one nested value instead of
    * listing elements.
    */
   private Profile policy;
   private Exception fault;


   // Default constructor
   public QueryVasaPolicyResultImpl() {
      super();
   }

   public QueryVasaPolicyResultImpl(
         ServerObjectRef object,
         Profile policy,
         Exception fault) {
      this.object = object;
      this.policy = policy;
      this.fault = fault;
   }

   public ServerObjectRef getObject() {
      return this.object;
   }

   public void setObject(ServerObjectRef object) {
      this.object = object;
   }

   public Profile getPolicy() {
      return this.policy;
   }

   public void setPolicy(Profile policy) {
      this.policy = policy;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // String representation of QueryVasaPolicyResult
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.QueryVasaPolicyResult) {\n");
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
      objString.append("   ").append("object = ");
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("policy = ");
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         // The policy goes through string concatenation and is indented as one block with the
         // false flag, like object and fault. The array elements above use true instead.
         objString.append(StringUtil.indent("" + this.getPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      // Fault is the last field, so its line ends with a newline and the closing brace instead of
      // a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
