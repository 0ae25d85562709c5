package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.io.File;

/**
 * This transform extracts the file name from the path.
 * It does not support set operations.
 */
public class FilePathFileNameTransform extends AbstractReadOnlySingleAttrTransform<String, String> {
   public FilePathFileNameTransform(AttrDefn<String> attr) {
      super(attr);
   }

   @Override
   protected String get(String path) {
      // Keeps only the part after the last separator of the running platform; for example
      // "/a/b/c.txt" gives "c.txt".
      return new File(path).getName();
   }

}
