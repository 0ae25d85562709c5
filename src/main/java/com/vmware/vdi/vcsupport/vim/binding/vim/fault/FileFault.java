package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for file-related faults in the API.
 */
@versionClass(version2.class) @wsdlName("FileFault") @propertyOrder("file")
public class FileFault extends VimFault
{
   private static final long serialVersionUID = 1L;
   /**
    * FileAlreadyExists, FileLocked, FileNameTooLong, FileNotFound and FileNotWritable all store
    * their path here through super(file).
    */
   @versionClass(version2.class) private String file;
   
   public FileFault()
   {
   }
   
   public FileFault(String file)
   {
      this.file = file;
   }
   
   @versionClass(version2.class)
   public String getFile()
   {
      return file;
   }
   
   @versionClass(version2.class)
   public void setFile(String file)
   {
      this.file = file;
   }
   
   @Override
   public String toString()
   {
      // A null file prints as "file = null".
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileFault");
      buf.append(":\n");
      buf.append("file = ");
      buf.append(file);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
