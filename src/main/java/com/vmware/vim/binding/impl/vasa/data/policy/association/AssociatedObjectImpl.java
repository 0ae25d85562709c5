/*
 * Describes one object associated with a storage policy: the policy id, a generation number, a
 * container id and the object's uuid. All four values are plain fields, set together by the
 * four-argument constructor or one at a time by setters, with no checks on them. toString lists
 * them after the dynamic-data fields, one per line, in a fixed order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObject;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedObjectImpl extends DynamicDataImpl implements
                AssociatedObject {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   private String spbmPolicyId;
   /**
    * This is a primitive long, so it defaults to 0 after the no-argument constructor and can never
    * be null, unlike the boxed Long in AssociatedObjectResultImpl.
    */
   private long spbmGenerationNumber;
   private String containerId;
   private String objectUuid;

   public AssociatedObjectImpl() {
   }

   /**
    * The arguments are stored in declaration order, and the three strings are kept as given, null
    * included.
    */
   public AssociatedObjectImpl(String spbmPolicyId,
                   long spbmGenerationNumber, String containerId,
                   String objectUuid) {
      this.spbmPolicyId = spbmPolicyId;
      this.spbmGenerationNumber = spbmGenerationNumber;
      this.containerId = containerId;
      this.objectUuid = objectUuid;
   }

   public String getSpbmPolicyId() {
      return spbmPolicyId;
   }

   public void setSpbmPolicyId(String spbmPolicyId) {
      this.spbmPolicyId = spbmPolicyId;
   }

   public long getSpbmGenerationNumber() {
      return spbmGenerationNumber;
   }

   public void setSpbmGenerationNumber(long spbmGenerationNumber) {
      this.spbmGenerationNumber = spbmGenerationNumber;
   }

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String getObjectUuid() {
      return objectUuid;
   }

   public void setObjectUuid(String objectUuid) {
      this.objectUuid = objectUuid;
   }

   public String toString() {
      // 240 is a starting capacity, and longer text makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.association.AssociatedObject) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                            + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmPolicyId = ")
                      .append(getSpbmPolicyId()).append(",\n");
      // The long is appended as decimal digits, for example 0 when it was never set.
      objString.append("   ").append("spbmGenerationNumber = ")
                      .append(getSpbmGenerationNumber()).append(",\n");
      objString.append("   ").append("containerId = ")
                      .append(getContainerId()).append(",\n");
      // objectUuid is the last field, so its line has no comma and closes the block with the
      // brace.
      objString.append("   ").append("objectUuid = ")
                      .append(getObjectUuid()).append("\n}");
      return objString.toString();
   }
}
