/*
 * Carries the details of a login rejected because a token was used outside its lifetime, on top of
 * the fault cause and messages inherited from InvalidLogin. The details are the window start and
 * end taken from the token, the time of the check, and a tolerance string. Values enter through
 * the four-argument constructor or the setters and are read back by the getters. toString renders
 * the inherited fields first and then these four, in the same order as the propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The InvalidTokenLifetime fault indicates that a token was used outside of
 * its valid life time.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidTokenLifetime")
@propertyOrder({
    "from",
    "to",
    "now",
    "tolerance"
})
@fullyQualifiedEvdatixName("dr.fault.InvalidTokenLifetime")
public class InvalidTokenLifetime extends InvalidLogin {
   // Fixed serialization version; changing it makes instances of this fault serialized earlier
   // fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
    * The lifetime window start point directly from the token.
    */
   @optional
   @versionClass(version0.class)
   private Calendar from;
   
   /**
    * The lifetime window end point directly from the token.
    */
   @optional
   @versionClass(version0.class)
   private Calendar to;
   
   /**
    * The current time as of the check.
    */
   @optional
   @versionClass(version0.class)
   private Calendar now;
   
   /**
    * The calculated valid times for the token, including toleranced values.
    */
   @optional
   @versionClass(version0.class)
   private String tolerance;
   
   // Leaves all four fields null, which their optional markings allow; fill them through the
   // setters.
   public InvalidTokenLifetime() {
   }
   
   // Takes each value as given, with no check that from precedes to or that now really falls
   // outside the window.
   public InvalidTokenLifetime(
         Calendar from,
         Calendar to,
         Calendar now,
         String tolerance)
   {
      this.from = from;
      this.to = to;
      this.now = now;
      this.tolerance = tolerance;
   }
   
   @optional
   @versionClass(version0.class)
   public Calendar getFrom() {
      return this.from;
   }

   // Stores the caller's Calendar reference itself, so later changes to that Calendar show up in
   // this fault and in toString.
   @optional
   @versionClass(version0.class)
   public void setFrom(Calendar from) {
      this.from = from;
   }

   @optional
   @versionClass(version0.class)
   public Calendar getTo() {
      return this.to;
   }

   @optional
   @versionClass(version0.class)
   public void setTo(Calendar to) {
      this.to = to;
   }

   @optional
   @versionClass(version0.class)
   public Calendar getNow() {
      return this.now;
   }

   @optional
   @versionClass(version0.class)
   public void setNow(Calendar now) {
      this.now = now;
   }

   @optional
   @versionClass(version0.class)
   public String getTolerance() {
      return this.tolerance;
   }

   @optional
   @versionClass(version0.class)
   public void setTolerance(String tolerance) {
      this.tolerance = tolerance;
   }
   
   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows if the fault cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.InvalidTokenLifetime) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // Each message goes on its own indented line, with a comma after every element but the
          // last; two messages give "m0," and then "m1" before the closing bracket.
          for (int i=0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                      StringUtil.indent(this.getFaultMessage()[i] + "", true));
              if (i < this.getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("from = ");
      // append(Object) goes through String.valueOf, so a null Calendar prints as null and a set
      // one prints Calendar's own toString rather than a formatted date.
      objString.append(this.getFrom());
      objString.append(",\n");
      objString.append("   ").append("to = ");
      objString.append(this.getTo());
      objString.append(",\n");
      objString.append("   ").append("now = ");
      objString.append(this.getNow());
      objString.append(",\n");
      objString.append("   ").append("tolerance = ");
      objString.append(this.getTolerance());
      objString.append("\n}");
      
      return objString.toString();
   }
}
