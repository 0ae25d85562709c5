package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data type refers to property instance. PropertyInstance may represent a
 * Hint or PropertyInstance of Constraint.
 * 
 */
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityPropertyInstance")
@data
@propertyOrder({
    "id",
    "operator",
    "value"
})
public interface PropertyInstance extends DynamicData {
   /**
    * ID from PropertyMetadata.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public String getId();

   /**
    * ID from PropertyMetadata.
    * 
    * @param id new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(String id);

   /**
    * Operator string which defines interoperability of multi-valued capability
    * property instances.
    * 
    * @return the value or null if undefined
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public String getOperator();

   /**
    * Operator string which defines interoperability of multi-valued capability
    * property instances.
    * 
    * @param operator new value
    */
   @optional
   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setOperator(String operator);

   /**
    * Value from constraint property instance.
    * 
    * @return the value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public Object getValue();

   /**
    * Value from constraint property instance.
    * 
    * @param value new value
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   public void setValue(Object value);
}
