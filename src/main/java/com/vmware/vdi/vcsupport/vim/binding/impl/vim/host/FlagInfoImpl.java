package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FlagInfo;

/**
 * Holds one boxed flag. The default constructor leaves it null, which is distinct from false.
 */
public class FlagInfoImpl extends FlagInfo {
   private static final long serialVersionUID = 1L;

   private Boolean backgroundSnapshotsEnabled;

   /** Default constructor. */
   public FlagInfoImpl()
   {
   }

   /** Convenience constructor.*/
   public FlagInfoImpl(
         Boolean backgroundSnapshotsEnabled)
   {
      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
   }

   /** Getter for the backgroundSnapshotsEnabled property. */
   @Override
   public Boolean isBackgroundSnapshotsEnabled()
   {
      // isBackgroundSnapshotsEnabled and getBackgroundSnapshotsEnabled return the same field. It
      // may be null, so callers that unbox it must handle that case.
      return backgroundSnapshotsEnabled;
   }

   /** Getter for the backgroundSnapshotsEnabled property. */
   @Override
   public Boolean getBackgroundSnapshotsEnabled()
   {
      return backgroundSnapshotsEnabled;
   }

   /** Setter for the backgroundSnapshotsEnabled property. */
   @Override
   public void setBackgroundSnapshotsEnabled(Boolean backgroundSnapshotsEnabled)
   {
      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FlagInfoImpl");
      buf.append(":\n");
      buf
         .append("backgroundSnapshotsEnabled = ");
      // A null flag is appended as "null".
      buf.append(this.backgroundSnapshotsEnabled);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
