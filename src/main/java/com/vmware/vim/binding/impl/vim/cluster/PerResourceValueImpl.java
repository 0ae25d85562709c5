/*
 * Pairs a resource type string with an Integer value on top of the PerResourceValue superclass.
 * Both fields are optional: the no-arg constructor leaves them null, and the setters accept any
 * value. Nothing checks that the type names a known resource, and toString prints both fields
 * before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;

public class PerResourceValueImpl extends PerResourceValue {
   private static final long serialVersionUID = 1L;

   private String resourceType;

   /**
    * A nullable boxed value; unboxing a null into int throws NullPointerException.
    */
   private Integer value;

   public PerResourceValueImpl() {
      super();
   }

   public PerResourceValueImpl(
           String resourceType,
           Integer value) {
      super();
      this.resourceType = resourceType;
      this.value = value;
   }

   public String getResourceType() {
      return this.resourceType;
   }

   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }

   public Integer getValue() {
      return this.value;
   }

   public void setValue(Integer value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // Strings and Integers append as their text and null as "null". For example, type "cpu" with
      // value 10 yields "resourceType = cpu," and then "value = 10".
      StringBuilder objString = new StringBuilder(80);
      objString.append(PerResourceValueImpl.class.getName());
      objString.append(":\n");
      objString.append("resourceType = ");
      objString.append(this.resourceType);
      objString.append(",\n");
      objString.append("value = ");
      objString.append(this.value);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
