package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The <code>PnicTSOInfo</code> data object representing TSO information associated with
 * a PNIC.
 */
@versionClass(version18.class)
@wsdlName("PnicTSOInfo")
@data
@propertyOrder({"nicName", "isSupported", "isEnabled"})
public interface PnicTSOInfo extends DynamicData {

   /**
    * Name of the physical NIC
    */
   @versionClass(version18.class)
   public String getNicName();
   @versionClass(version18.class)
   public void setNicName(String nicName);

   /**
    * TSO support at hardware layer
    */
   @versionClass(version18.class)
   public boolean isIsSupported();
   // The boolean property isSupported yields the getter isIsSupported, because the bean prefix is
   // added to a name that already starts with is. isEnabled works the same way.
   @versionClass(version18.class)
   public void setIsSupported(boolean isSupported);

   /**
    * TSO status at vmkernel level
    */
   @versionClass(version18.class)
   public boolean isIsEnabled();
   // Held apart from isSupported; nothing here ties one to the other.
   @versionClass(version18.class)
   public void setIsEnabled(boolean isEnabled);
}
