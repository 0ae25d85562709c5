package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * list the information related to the support bundle .
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrSupportBundleInfo")
@data
@propertyOrder({ "key", 
                "timestamp",
                "md5", 
                "size" })
public class SupportBundleInfo
   extends DynamicDataImpl
{
   /* Public data fields */
   public String key;
   // The timestamp is kept as text, and nothing here parses or checks its format.
   public String timestamp;
   // The checksum is stored exactly as given, with no length or hex check.
   public String md5;
   // Size in bytes. It is 0 after the no-arg constructor, which cannot be told apart from an empty
   // file.
   public long size;

   private static final long serialVersionUID = 1;

   public SupportBundleInfo() {
   }

   // Parameter order matches the propertyOrder list. Strings are stored without any checks.
   public SupportBundleInfo(
      String key,
      String timestamp,
      String md5,
      long size)
   {
      this.key = key;
      this.timestamp = timestamp;
      this.md5 = md5;
      this.size = size;
   }

   /** 
    * Get the key property.
    *  
    * <p>
    * Zip file name of the support bundle.
    *  
    * @return key 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String
   getKey()
   {
      return this.key;
   }

   /** 
    * Set the key property.
    *  
    * @param key Value to assign to key 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setKey(String key)
   {
      this.key = key;
   }


   /** 
    * Get the timestamp property.
    *  
    * <p>
    * Timestamp for log file zipped
    *  
    * @return timestamp 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String
   getTimestamp()
   {
      return this.timestamp;
   }

   /** 
    * Set the timestamp property.
    *  
    * @param timestamp Value to assign to timestamp 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setTimestamp(String timestamp)
   {
      this.timestamp = timestamp;
   }


   /** 
    * Get the md5 property.
    *  
    * <p>
    * MD5 check sum for zip file
    *  
    * @return md5 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String
   getMd5()
   {
      return this.md5;
   }

   /** 
    * Set the md5 property.
    *  
    * @param md5 Value to assign to md5 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setMd5(String md5)
   {
      this.md5 = md5;
   }


   /** 
    * Get the size property.
    *  
    * <p>
    * Size of the file in bytes
    *  
    * @return size 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public long
   getSize()
   {
      return this.size;
   }

   /** 
    * Set the size property.
    *  
    * @param size Value to assign to size 
    */
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void
   setSize(long size)
   {
      this.size = size;
   }


   @Override
   public String
   toString()
   {
      // 240 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hbr.replica.SupportBundleInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      objString.append("   ").append("md5 = ").append(getMd5()).append(",\n");
      // size is the last property, so it ends with a newline instead of a comma. The separate "}"
      // gives the same output as the other classes.
      objString.append("   ").append("size = ").append(getSize()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
