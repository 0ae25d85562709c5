package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.binding.vim.host.SystemInfo;

/**
 * Holds host vendor, model and uuid plus extra identifiers in mutable fields, with no checks.
 */
public class SystemInfoImpl extends SystemInfo {
   private static final long serialVersionUID = 1L;

   public SystemInfoImpl() {
   }

   /**
    * The array is kept by reference, not copied, so later changes the caller makes to it show
    * through getOtherIdentifyingInfo.
    */
   public SystemInfoImpl(String vendor, String model, String uuid, SystemIdentificationInfo[] otherIdentifyingInfo) {
      m_vendor = vendor;
      m_model = model;
      m_uuid = uuid;
      m_otherIdentifyingInfo = otherIdentifyingInfo;
   }

   public String getVendor() {
      return m_vendor;
   }

   public void setVendor(String vendor) {
      m_vendor = vendor;
   }

   private String m_vendor;

   public String getModel() {
      return m_model;
   }

   public void setModel(String model) {
      m_model = model;
   }

   private String m_model;

   public String getUuid() {
      return m_uuid;
   }

   public void setUuid(String uuid) {
      m_uuid = uuid;
   }

   private String m_uuid;

   public SystemIdentificationInfo[] getOtherIdentifyingInfo() {
      return m_otherIdentifyingInfo;
   }

   public void setOtherIdentifyingInfo(SystemIdentificationInfo[] otherIdentifyingInfo) {
      m_otherIdentifyingInfo = otherIdentifyingInfo;
   }

   private SystemIdentificationInfo[] m_otherIdentifyingInfo;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(160);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SystemInfoImpl");
      sb.append(":\n");
      sb.append("vendor = ");
      sb.append(m_vendor);
      sb.append(",\n");
      sb.append("model = ");
      sb.append(m_model);
      sb.append(",\n");
      sb.append("uuid = ");
      sb.append(m_uuid);
      sb.append(",\n");
      sb.append("otherIdentifyingInfo = ");
      // An array appends as its type and identity hash, so its entries are not listed. A null
      // array prints "null".
      sb.append(m_otherIdentifyingInfo);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
