package com.vmware.vim.binding.pbm.capability.types;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An object representing a value carrying the actual data as well
 * as its description.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityDescription")
@data
@propertyOrder({"description", "value"})
public interface DescriptiveValue extends DynamicData {

   /**
    * Each instance of this property describes the value object.
    */
   @versionClass(version1.class)
   public ExtendedElementDescription getDescription();

   // Keeps a description alongside the value so that the value carries its own explanation.
   @versionClass(version1.class)
   public void setDescription(ExtendedElementDescription description);

   /**
    * Value object specific to each capability.
    */
   @versionClass(version1.class)
   public java.lang.Object getValue();

   // Typed as Object because the kind of value depends on the capability. Check its runtime type
   // before casting.
   @versionClass(version1.class)
   public void setValue(java.lang.Object value);

}
