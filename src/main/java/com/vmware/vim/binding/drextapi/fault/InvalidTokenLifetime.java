/*
 * A login fault, built on InvalidLogin rather than directly on MethodFault, that records a
 * validity window (from and to), the current time (now) and a tolerance. All four values are
 * optional and may stay null; nothing here compares them or checks that from comes before to.
 * toString prints the inherited cause and message and then the four values in the property order.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version8.class)
@wsdlName("SrmFaultInvalidTokenLifetime")
@propertyOrder( {
   "from", "to", "now", "tolerance"
} )
@fullyQualifiedEvdatixName("drextapi.fault.InvalidTokenLifetime")
public class InvalidTokenLifetime
   extends com.vmware.vim.binding.vim.fault.InvalidLogin
{
   private static final long serialVersionUID = 1L;

   // Marked optional, as are the other three fields and all their accessors, so a fault may carry
   // any subset of the four values.
   @optional
   @versionClass(version8.class)
   private Calendar from;

   @optional
   @versionClass(version8.class)
   private Calendar to;

   @optional
   @versionClass(version8.class)
   private Calendar now;

   // Held as a String, not as a number or a duration, so its format is whatever the producer
   // writes; nothing here parses it.
   @optional
   @versionClass(version8.class)
   private String tolerance;

   public InvalidTokenLifetime() {} 

   
   // Stores the four values as given; null is allowed for any of them and leaves that value
   // absent.
   public InvalidTokenLifetime(Calendar from, Calendar to, Calendar now, String tolerance) {
      this.from = from;
      this.to = to;
      this.now = now;
      this.tolerance = tolerance;
   }


   @optional
   @versionClass(version8.class)
   public Calendar getFrom()
   {
       return this.from;
   }

   @optional
   @versionClass(version8.class)
   public void setFrom(Calendar from)
   {
       this.from = from;
   }
   
   @optional
   @versionClass(version8.class)
   public Calendar getTo()
   {
       return this.to;
   }

   @optional
   @versionClass(version8.class)
   public void setTo(Calendar to)
   {
       this.to = to;
   }
   
   @optional
   @versionClass(version8.class)
   public Calendar getNow()
   {
       return this.now;
   }

   @optional
   @versionClass(version8.class)
   public void setNow(Calendar now)
   {
       this.now = now;
   }
   
   @optional
   @versionClass(version8.class)
   public String getTolerance()
   {
       return this.tolerance;
   }

   @optional
   @versionClass(version8.class)
   public void setTolerance(String tolerance)
   {
       this.tolerance = tolerance;
   }
   
   public String toString() {
      // Capacity 240 is 40 characters for each of the six printed fields.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.InvalidTokenLifetime) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("from = ");
      // Calendar values are appended directly, so each one prints through Calendar.toString, or as
      // null when absent, without going through StringUtil.indent.
      objString.append(getFrom());
      objString.append(",\n");
      objString.append("   ").append("to = ");
      objString.append(getTo());
      objString.append(",\n");
      objString.append("   ").append("now = ");
      objString.append(getNow());
      objString.append(",\n");
      objString.append("   ").append("tolerance = ");
      // The tolerance string is printed as it is, without quotes.
      objString.append(getTolerance());
      objString.append("\n}");
      return objString.toString();
   }
}
