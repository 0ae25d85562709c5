/*
 * Holds one policy association record (a key, a container id, a policy id, a generation number and
 * an error) as a mutable bean built on DynamicDataImpl, from which it inherits the dynamic type
 * and dynamic property list. The no-arg constructor leaves every field null, the full constructor
 * stores each argument as given, and each setter overwrites its field with no checks, so no call
 * order is required. toString reads everything back through the getters to build a multi-line text
 * dump.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedPolicyImpl extends DynamicDataImpl implements
      AssociatedPolicy {

   /**
    * Fixed at 1, so Java's serialization version check does not change by itself when fields are
    * added or removed.
    */
   private final static long serialVersionUID = 1L;

   private String             key;
   private String             containerId;
   private String             spbmPolicyId;
   private Long               spbmGenerationNumber;
   private Exception          error;

   public AssociatedPolicyImpl() {
   }

   /**
    * Assigns each argument unchanged after super() with no validation; a null
    * spbmGenerationNumber, for example, stays null and prints as "null".
    */
   public AssociatedPolicyImpl(
      final String key,
      final String containerId,
      final String spbmPolicyId,
      final Long spbmGenerationNumber,
      final Exception error) {
      super();
      this.key = key;
      this.containerId = containerId;
      this.spbmPolicyId = spbmPolicyId;
      this.spbmGenerationNumber = spbmGenerationNumber;
      this.error = error;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(final String arg) {
      this.key = arg;
   }

   public String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(final String arg) {
      this.containerId = arg;
   }

   public String getSpbmPolicyId() {
      return this.spbmPolicyId;
   }

   public void setSpbmPolicyId(final String arg) {
      this.spbmPolicyId = arg;
   }

   public Long getSpbmGenerationNumber() {
      return this.spbmGenerationNumber;
   }

   public void setSpbmGenerationNumber(final Long arg) {
      this.spbmGenerationNumber = arg;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(final Exception arg) {
      this.error = arg;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows past it when values are long.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vasa.data.policy.association.AssociatedPolicy) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty one prints the label line
      // followed directly by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element but the last, so two properties give "      p0,\n
            // p1\n   ]".
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // String and Long values go straight into append, which writes "null" for a null reference,
      // so these fields need no explicit null check.
      objString.append("   ").append("key = ").append(this.getKey())
         .append(",\n");
      objString.append("   ").append("containerId = ")
         .append(this.getContainerId()).append(",\n");
      objString.append("   ").append("spbmPolicyId = ")
         .append(this.getSpbmPolicyId()).append(",\n");
      objString.append("   ").append("spbmGenerationNumber = ")
         .append(this.getSpbmGenerationNumber()).append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // A non-null error is printed through its own toString, passed to StringUtil.indent with
         // the false flag used for single nested values.
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
