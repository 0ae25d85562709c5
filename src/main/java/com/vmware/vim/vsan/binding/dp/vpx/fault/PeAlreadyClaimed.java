package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Protection element already claimed and protected by other entity.
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultPeAlreadyClaimed")
@propertyOrder({
   "isProtectedByLwd",
   "vendorId",
})
@fullyQualifiedEvdatixName("dp.vpx.fault.PeAlreadyClaimed")
public class PeAlreadyClaimed extends DpsFault {
   // Fixed at 1; changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   // Primitive and not optional, so it always has a value; the no-arg constructor leaves it false.
   @versionClass(version16.class)
   private boolean isProtectedByLwd;

   // Optional and tagged version18, newer than the class's version16 tag, so callers must expect
   // null here.
   @optional
   @versionClass(version18.class)
   private String vendorId;

   public PeAlreadyClaimed() {
   }

   // vendorId is stored as given and may be null.
   public PeAlreadyClaimed(final String reason, final boolean isProtectedByLwd, final String vendorId) {
      super(reason);
      this.isProtectedByLwd = isProtectedByLwd;
      this.vendorId = vendorId;
   }

   @versionClass(version16.class)
   public boolean isIsProtectedByLwd() {
      return isProtectedByLwd;
   }

   @versionClass(version16.class)
   public void setIsProtectedByLwd(final boolean isProtectedByLwd) {
      this.isProtectedByLwd = isProtectedByLwd;
   }

   @optional
   @versionClass(version18.class)
   public String getVendorId() {
      return vendorId;
   }

   @optional
   @versionClass(version18.class)
   public void setVendorId(final String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * Generates a string representation of the object rooted at this instance.
    * 
    * Limitations of the toString:<br>
    * <ol>
    * <li>The implementation doesn't cope with circular graphs. If a graph contains
    * a cycle then calling toString will result into stack overflow error.
    * Consequently, only use toString if you are sure your data graph is
    * acyclic.
    * </ol>
    * 
    * @return String representation of the object rooted at this instance.
    */
   @Override
   public String toString() {
      // Only the starting capacity; the builder grows past 200 characters when the fields are
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.fault.PeAlreadyClaimed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message but the last, so one message prints as "[\n      m1\n
         // ]".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isProtectedByLwd = ");
      // Prints true or false and never null, unlike vendorId below, which prints "null" when
      // unset.
      objString.append(isIsProtectedByLwd());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vendorId = ");
      objString.append(getVendorId());
      // vendorId is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
