/*
 * A digest entry that adds a PCR number to the method, value and object name its parent holds.
 * toString prints the number and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmDigestInfo;

public class TpmDigestInfoImpl extends TpmDigestInfo {

   private static final long serialVersionUID = 1L;

   /**
    * An int, so it is 0 under the no-argument constructor, and 0 cannot be told apart from an
    * unset value.
    */
   private int pcrNumber;

   public TpmDigestInfoImpl() {
   }
   
   public TpmDigestInfoImpl(java.lang.String digestMethod, byte[] digestValue, java.lang.String objectName, int pcrNumber) {
      // The first three arguments go to the parent constructor in the same order, and only
      // pcrNumber is stored in this class.
      super(digestMethod, digestValue, objectName);
      this.pcrNumber = pcrNumber;
   }

   public int getPcrNumber() {
      return pcrNumber;
   }
   
   public void setPcrNumber(int pcrNumber) {
      this.pcrNumber = pcrNumber;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.TpmDigestInfoImpl:\n");
      objString.append("pcrNumber").append(" = ").append(pcrNumber);
      objString.append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
