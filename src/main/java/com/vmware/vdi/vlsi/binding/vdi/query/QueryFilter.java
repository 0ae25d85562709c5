package com.vmware.vdi.vlsi.binding.vdi.query;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The filters of a query of the vlsi API: a member of the queried entity (a dotted path such as
 * "base.name") compared with a value, and their combinations.
 */
public interface QueryFilter {

   /** The base of every filter. */
   @data
   @wsdlName("QueryFilter")
   @versionClass(version1.class)
   abstract class Filter extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }

   /** A filter on one member of the queried entity. */
   abstract class MemberFilter extends Filter {
      private static final long serialVersionUID = 1L;
      public String memberName;

      public String getMemberName() {
         return memberName;
      }

      public void setMemberName(String memberName) {
         this.memberName = memberName;
      }
   }

   /** A filter that compares its member with one value. */
   abstract class ValueFilter extends MemberFilter {
      private static final long serialVersionUID = 1L;
      public Object value;

      public Object getValue() {
         return value;
      }

      public void setValue(Object value) {
         this.value = value;
      }
   }

   @wsdlName("QueryFilterEquals")
   class Equals extends ValueFilter {
      private static final long serialVersionUID = 1L;
   }

   @wsdlName("QueryFilterNotEquals")
   class NotEquals extends ValueFilter {
      private static final long serialVersionUID = 1L;
   }

   /** The member (a string or an array) contains the value. */
   @wsdlName("QueryFilterContains")
   class Contains extends ValueFilter {
      private static final long serialVersionUID = 1L;
   }

   @wsdlName("QueryFilterStartsWith")
   class StartsWith extends ValueFilter {
      private static final long serialVersionUID = 1L;
   }

   /** fromValue <= member <= toValue. */
   @wsdlName("QueryFilterBetween")
   class Between extends MemberFilter {
      private static final long serialVersionUID = 1L;
      public Object fromValue;
      public Object toValue;

      public Object getFromValue() {
         return fromValue;
      }

      public void setFromValue(Object fromValue) {
         this.fromValue = fromValue;
      }

      public Object getToValue() {
         return toValue;
      }

      public void setToValue(Object toValue) {
         this.toValue = toValue;
      }
   }

   @wsdlName("QueryFilterAnd")
   class And extends Filter {
      private static final long serialVersionUID = 1L;
      public Filter[] filters;
   }

   @wsdlName("QueryFilterOr")
   class Or extends Filter {
      private static final long serialVersionUID = 1L;
      public Filter[] filters;
   }

   @wsdlName("QueryFilterNot")
   class Not extends Filter {
      private static final long serialVersionUID = 1L;
      public Filter filter;
   }
}
