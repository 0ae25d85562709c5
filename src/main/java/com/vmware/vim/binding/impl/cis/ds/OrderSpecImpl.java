/*
 * Holds one ordering instruction for a data service query: an order type string and the
 * PropertySpec it orders by, kept as plain mutable fields on top of DynamicDataImpl. The getters
 * and setters store and return references as given, with no validation, so either field may be
 * null. toString renders the object as an indented, multi-line block. It lists the inherited
 * dynamic type and dynamic properties first, then orderType and orderBy, with orderBy's own
 * toString output passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.OrderSpec;
import com.vmware.vim.binding.cis.ds.PropertySpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class OrderSpecImpl extends DynamicDataImpl
   implements OrderSpec
{

   /**
    * Default constructor
    */
   public OrderSpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public OrderSpecImpl(final String orderType,
                        final PropertySpec orderBy)
   {
      // The PropertySpec reference is kept, not copied, so later changes made to that object show
      // through here.
      this.orderType = orderType;
      this.orderBy = orderBy;
   }

   private static final long serialVersionUID = 1L;
   private String orderType;
   private PropertySpec orderBy;


   public String getOrderType() {
      return orderType;
   }
   public void setOrderType(final String orderType) {
      this.orderType = orderType;
   }

   public PropertySpec getOrderBy() {
      return orderBy;
   }
   public void setOrderBy(final PropertySpec orderBy) {
      this.orderBy = orderBy;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.
         append("(cis.ds.OrderSpec) {\n");
      objString.
         append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.
         append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null. Otherwise each element goes on its own line,
      // with a comma after every element except the last one.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append(",\n");
      objString.
         append("   ").append("orderType = ").append(getOrderType()).append(",\n");
      objString.
         append("   ").append("orderBy = ");
      if (getOrderBy() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getOrderBy(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
