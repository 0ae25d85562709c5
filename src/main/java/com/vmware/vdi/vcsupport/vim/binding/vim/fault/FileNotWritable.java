package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An attempt has been made to write to a file but it is not writable.
 */
@versionClass(version2.class) @wsdlName("FileNotWritable")
public class FileNotWritable extends FileFault
{
   private static final long serialVersionUID = 1L;
   
   public FileNotWritable()
   {
   }
   
   /**
    * Only the type marks this fault. The path lives in FileFault and is read with getFile().
    */
   public FileNotWritable(String file)
   {
      super(file);
   }
   
   @Override
   public String toString()
   {
      // A capacity of 0 is only a starting size. The builder grows to fit the appended text.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileNotWritable");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
