/*
 * Describes a query for associated objects: which container, which object type, and a window given
 * by offset and limit. The container is a nested ContainerId object, so toString prints it as an
 * indented block, while the other fields are printed inline. The values are stored exactly as
 * supplied, and this class neither checks nor applies the window itself.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObjectSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedObjectSpecImpl extends DynamicDataImpl implements
                AssociatedObjectSpec {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   private ContainerId containerId;
   private String objectType;
   /**
    * Both offset and limit are plain ints that default to 0. No range check is made, so a negative
    * or zero value is stored as given.
    */
   private int offset;
   private int limit;

   public AssociatedObjectSpecImpl() {
   }

   /**
    * The arguments are stored without validation, and a null containerId is allowed and prints as
    * null.
    */
   public AssociatedObjectSpecImpl(ContainerId containerId,
                   String objectType, int offset, int limit) {
      this.containerId = containerId;
      this.objectType = objectType;
      this.offset = offset;
      this.limit = limit;
   }

   public ContainerId getContainerId() {
      return containerId;
   }

   public void setContainerId(ContainerId containerId) {
      this.containerId = containerId;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public int getOffset() {
      return offset;
   }

   public void setOffset(int offset) {
      this.offset = offset;
   }

   public int getLimit() {
      return limit;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString
                      .append("(vasa.data.policy.association.AssociatedObjectSpec) {\n");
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
      // When present, the container's text goes through StringUtil.indent so its multi-line block
      // nests under this one. A null container skips that step and prints null.
      objString.append("   ").append("containerId = ");
      if (getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getContainerId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objectType = ")
                      .append(getObjectType()).append(",\n");
      // offset and limit print as decimal ints, for example offset = 0 and limit = 0 for a spec
      // built with the no-argument constructor. limit is the last field and closes the block.
      objString.append("   ").append("offset = ").append(getOffset())
                      .append(",\n");
      objString.append("   ").append("limit = ").append(getLimit())
                      .append("\n}");
      return objString.toString();
   }
}
