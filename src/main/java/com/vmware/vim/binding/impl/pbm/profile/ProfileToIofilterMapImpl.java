package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.IofilterInfo;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileToIofilterMap;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * PbmProfileToIofilterMap provides a mapping between profiles and the associated I/O filters.
 */
public class ProfileToIofilterMapImpl extends DynamicDataImpl implements ProfileToIofilterMap {
   /**
    * No-args constructor
    */
   public ProfileToIofilterMapImpl() {
   }
   
   /**
    * All-args constructor
    */
   public ProfileToIofilterMapImpl(
      final ProfileId key,
      final IofilterInfo[] iofilters,
      final Exception fault) {
      // The iofilters array is kept by reference, not copied. Writing into the caller's array
      // afterwards changes this map's contents.
      this.key = key;
      this.iofilters = iofilters;
      this.fault = fault;
   }
   
   /**
    * Changing this value makes previously serialized instances of this class fail to deserialize
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Profile Id.
    */
   private ProfileId key;
   
   /**
    * I/O filters in the profile.
    */
   private IofilterInfo[] iofilters;
   
   /**
    * The fault.
    */
   private Exception fault;
   
   /**
    * Get the key property value.
    * 
    * Profile Id.
    * 
    * @return the key property value
    */
   @Override
   public ProfileId getKey() {
      return key;
   }
   
   /**
    * Set the key property value.
    * 
    * Profile Id.
    * 
    * @param key New property value
    */
   @Override
   public void setKey(final ProfileId key) {
      this.key = key;
   }
   
   /**
    * Get the iofilters property value.
    * 
    * I/O filters in the profile.
    * 
    * @return the iofilters property value
    */
   @Override
   public IofilterInfo[] getIofilters() {
      // Returns the stored array itself, so element writes by a caller reach this object. Returns
      // null when the array was never set.
      return iofilters;
   }
   
   /**
    * Set the iofilters property value.
    * 
    * I/O filters in the profile.
    * 
    * @param iofilters New property value
    */
   @Override
   public void setIofilters(final IofilterInfo[] iofilters) {
      this.iofilters = iofilters;
   }
   
   /**
    * Get the fault property value.
    * 
    * The fault.
    * 
    * @return the fault property value
    */
   @Override
   public Exception getFault() {
      return fault;
   }
   
   /**
    * Set the fault property value.
    * 
    * The fault.
    * 
    * @param fault New property value
    */
   @Override
   public void setFault(final Exception fault) {
      this.fault = fault;
   }
   
   /**
    * The method returns a string representation of the object.
    * 
    * @return string representation of the object
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.ProfileToIofilterMap) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("key = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("iofilters = ");
      // Null and empty are printed differently. Null prints null, and an empty array prints an
      // opening and closing bracket with no entries.
      if (getIofilters() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.profile.IofilterInfo) [\n");
         for (int i = 0; i < getIofilters().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getIofilters()[i], true));
            // A comma goes only between filters. With two filters, only entry 0 is followed by
            // one.
            if (i < getIofilters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      
      // The last field has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
