package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmDigestInfo;

public class TpmDigestInfoImpl extends TpmDigestInfo {
   private static final long serialVersionUID = 1L;

   public TpmDigestInfoImpl() {
   }

   /**
    * The first three arguments go to the DigestInfoImpl constructor; only pcrNumber is kept here.
    */
   public TpmDigestInfoImpl(String digestMethod, byte[] digestValue, String objectId, int pcrNumber) {
      super(digestMethod, digestValue, objectId, pcrNumber);
      m_pcrNumber = pcrNumber;
   }

   public int getPcrNumber() {
      return m_pcrNumber;
   }

   public void setPcrNumber(int pcrNumber) {
      m_pcrNumber = pcrNumber;
   }

   /**
    * Left at 0 by the no-argument constructor. The setter does no range check.
    */
   private int m_pcrNumber;

   @Override
   public String toString() {
      StringBuilder sb;
      sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.TpmDigestInfoImpl");
      sb.append(":\n");
      sb.append("pcrNumber = ");
      sb.append(m_pcrNumber);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
