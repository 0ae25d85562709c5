package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;

/**
 * Plain holder for an identifier value and its type description. Both fields are mutable and
 * nothing is validated.
 */
public class SystemIdentificationInfoImpl extends SystemIdentificationInfo {
   private static final long serialVersionUID = 1L;

   public SystemIdentificationInfoImpl() {
   }

   /**
    * Stores both arguments as given; either may be null.
    */
   public SystemIdentificationInfoImpl(String identifierValue, ElementDescription identifierType) {
      m_identifierValue = identifierValue;
      m_identifierType = identifierType;
   }

   public String getIdentifierValue() {
      return m_identifierValue;
   }

   public void setIdentifierValue(String identifierValue) {
      m_identifierValue = identifierValue;
   }

   private String m_identifierValue;

   public ElementDescription getIdentifierType() {
      return m_identifierType;
   }

   public void setIdentifierType(ElementDescription identifierType) {
      m_identifierType = identifierType;
   }

   private ElementDescription m_identifierType;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SystemIdentificationInfoImpl");
      sb.append(":\n");
      sb.append("identifierValue = ");
      sb.append(m_identifierValue);
      sb.append(",\n");
      sb.append("identifierType = ");
      // The type is printed as class name plus hashCode in hex, not through its own toString, so
      // the output stays one level deep. A null type prints "null".
      if (m_identifierType == null) {
         sb.append("null");
      } else {
         sb.append(m_identifierType.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(m_identifierType.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
