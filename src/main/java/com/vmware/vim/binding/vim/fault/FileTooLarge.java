/*
 * Fault data object for a file that could not be created at the requested size or exceeds the
 * supported maximum. It adds the datastore name, the requested size and an optional maximum to the
 * file inherited from FileFault. The four-argument constructor sends file to FileFault and stores
 * the rest here, and getters and setters read and replace each value. toString prints the
 * inherited properties, then datastore, fileSize and maxFileSize in the order @propertyOrder lists
 * them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FileTooLarge fault is thrown when a file of the requested size could not
 * be created or when it exceeds the maximum supported file size.
 */

@versionClass(version2.class)
@wsdlName("FileTooLarge")
@propertyOrder({"datastore", "fileSize", "maxFileSize",})
@fullyQualifiedEvdatixName("vim.fault.FileTooLarge")
public class FileTooLarge 
            extends FileFault {

   private static final long                serialVersionUID = 1L;
   @versionClass(version2.class)
   private String                           datastore;
   // A primitive, so it cannot be absent: the default constructor leaves it at 0 and toString then
   // prints 0.
   @versionClass(version2.class)
   private long                             fileSize;
   // Boxed so it can be left unset; null marks the optional value as not given, and getMaxFileSize
   // returns that null unchanged.
   @optional @versionClass(version2.class)
   private Long                             maxFileSize;


/**
 * The class default constructor.
 */
public
FileTooLarge() {}


/**
 * The class constructor.
 */
public 
FileTooLarge(String file, String datastore, long fileSize, Long maxFileSize) {
   // file has to go through FileFault's constructor, since that class owns the field; the other
   // three are set here.
   super(file);
   this.datastore = datastore;
   this.fileSize = fileSize;
   this.maxFileSize = maxFileSize;
}


   @versionClass(version2.class)
   public String
getDatastore() {
                            return this.datastore;}

   @versionClass(version2.class)
   public void
setDatastore(String datastore) {
                            this.datastore = datastore;}

   @versionClass(version2.class)
   public long
getFileSize() {
                            return this.fileSize;}

   @versionClass(version2.class)
   public void
setFileSize(long fileSize) {
                            this.fileSize = fileSize;}

   @optional @versionClass(version2.class)
   public Long
getMaxFileSize() {
                            return this.maxFileSize;}

   @optional @versionClass(version2.class)
   public void
setMaxFileSize(Long maxFileSize) {
                            this.maxFileSize = maxFileSize;}


public String
toString() {
   // 240 is a starting capacity for the six printed properties; the builder grows beyond it as
   // needed.
   StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.FileTooLarge) {\n");
   objString.append("   ");
   objString.append("faultCause = ");
   if (this.getFaultCause() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getFaultCause(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("faultMessage = ");
   if (this.getFaultMessage() == null) {
      objString.append("null");
   } else {
      objString.append("(evdatix.LocalizableMessage) [\n");
      for (int i = 0; i < this.getFaultMessage().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
         if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("file = ");
   objString.append(this.getFile());
   objString.append(",\n");
   objString.append("   ");
   objString.append("datastore = ");
   objString.append(this.getDatastore());
   objString.append(",\n");
   objString.append("   ");
   objString.append("fileSize = ");
   // append(long) writes the decimal digits, so a size of 1048576 appears as fileSize = 1048576.
   objString.append(this.getFileSize());
   objString.append(",\n");
   objString.append("   ");
   objString.append("maxFileSize = ");
   // The Long goes through append(Object), which writes null for an unset maximum instead of
   // throwing.
   objString.append(this.getMaxFileSize());
   objString.append("\n}");
   return objString.toString();
}

}
