package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * IO diagnostics object layout related information.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsObjectLayout")
@data
@propertyOrder({"layout"})
public interface IODiagnosticsObjectLayout extends DynamicData {

   /**
    * IODiagnostics object layout.
    * @return layout
    */
   @versionClass(version18.class)
   public String getLayout();

   /**
    * IODiagnostics object layout.
    * @param layout
    */
   @versionClass(version18.class)
   public void setLayout(final String layout);

}
