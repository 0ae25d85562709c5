package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;

/**
 * Two primitive flags. The default constructor leaves both false, so an instance that was never
 * set looks the same as one set to false.
 */
public class ForceMountedInfoImpl extends ForceMountedInfo {
   private static final long serialVersionUID = 1L;

   private boolean persist;

   private boolean mounted;

   /** Default constructor. */
   public ForceMountedInfoImpl()
   {
   }

   /** Convenience constructor.*/
   public ForceMountedInfoImpl(
         boolean persist,
         boolean mounted)
   {
      // The arguments come in the order persist, then mounted. Swapping two boolean arguments
      // still compiles, so callers must keep this order.
      this.persist = persist;
      this.mounted = mounted;
   }

   /** Getter for the persist property. */
   @Override
   public boolean isPersist()
   {
      return persist;
   }

   /** Setter for the persist property. */
   @Override
   public void setPersist(boolean persist)
   {
      this.persist = persist;
   }

   /** Getter for the mounted property. */
   @Override
   public boolean isMounted()
   {
      return mounted;
   }

   /** Setter for the mounted property. */
   @Override
   public void setMounted(boolean mounted)
   {
      this.mounted = mounted;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ForceMountedInfoImpl");
      buf.append(":\n");
      buf
         .append("persist = ");
      // Both flags print as true or false, never as null.
      buf.append(this.persist);
      buf.append(",\n");
      buf
         .append("mounted = ");
      buf.append(this.mounted);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
