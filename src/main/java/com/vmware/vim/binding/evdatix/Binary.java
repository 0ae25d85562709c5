package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version2;

import java.io.Serializable;

/**
 * Binary represents a finite sequence of bytes.
 */
@versionClass(version2.class)
public interface Binary extends Serializable {

   /**
    * Converts binary content to a byte array.
    *
    * @return a byte array
    */
   byte[] asArray();

   /**
    * Checks whether objects and contained data are equal.
    *
    * @param obj object to be compared with current
    *
    * @return {@code true}, if objects have equal data
    */
   boolean equals(Object obj);

   /**
    * Converts binary content to a string of hex characters representing
    * every byte.
    *
    * @return hex string for every byte
    */
   String toString();   
}
