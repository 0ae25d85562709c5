/*
 * Defines a fault type under ActiveDirectoryFault that adds a domain name to the inherited error
 * code. The two-argument constructor hands errorCode to the superclass and then stores domainName.
 * toString prints faultCause, faultMessage, errorCode and domainName in that order, with errorCode
 * printed even though propertyOrder here lists only domainName.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DomainNotFound fault is thrown when it is not possible
 * to locate an Active Directory domain.
 **/
@versionClass(version6.class)
@wsdlName("DomainNotFound")
@propertyOrder({"domainName"})
@fullyQualifiedEvdatixName("vim.fault.DomainNotFound")
public class DomainNotFound extends ActiveDirectoryFault {
   private static final long serialVersionUID = 1L;

   // The domain name to be located.
   @versionClass(version6.class)
   private String domainName;

   public DomainNotFound() {
   }

   // errorCode is an Integer, so a null code can be passed; Java requires the super call to come
   // before this.domainName is set.
   public DomainNotFound(Integer errorCode, String domainName) {
      super(errorCode);
      this.domainName = domainName;
   }

   /**
    * The domain name to be located.
    **/
   @versionClass(version6.class)
   public String getDomainName() {
      return domainName;
   }

   /**
    * @param domainName See {@link #getDomainName()}
    **/
   @versionClass(version6.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String toString() {
      // 160 gives room for the two scalar fields; it is a starting size, not a cap.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.DomainNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errorCode = ");
      // errorCode is appended without a null check, so a null value prints as the text null.
      objString.append(getErrorCode());
      objString.append(",\n");
      objString.append("   ").append("domainName = ");
      // domainName, a String, is appended raw; null prints as null and the text is not indented.
      objString.append(getDomainName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
