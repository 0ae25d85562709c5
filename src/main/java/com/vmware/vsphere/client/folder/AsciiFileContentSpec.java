package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Holds the parameters for retrieval of line-based data from an (ASCII) text file.
 */
@data
public class AsciiFileContentSpec extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Gets/sets the key of the target file.
    */
   public String fileKey;

   /**
    * Gets/sets the line offset from which to start reading the file.
    */
   public int lineOffset;

   /**
    * Gets/sets the number of lines of the file to be retrieved.
    */
   public int lineCount;

   /**
    * Example: fileKey "a.log", lineOffset 10, lineCount 50 gives "FileKey:'a.log', lineOffset=10,
    * lineCount=50"; a null fileKey prints as 'null'.
    */
   @Override
   public String toString() {
      return String.format("FileKey:'%s', lineOffset=%d, lineCount=%d",
            fileKey, lineOffset, lineCount);
   }
}
