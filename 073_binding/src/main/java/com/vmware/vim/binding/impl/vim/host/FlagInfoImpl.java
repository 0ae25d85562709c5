/*
 * Carries one nullable flag, whether background snapshots are enabled, as a mutable data object.
 * The flag is set by the constructor or the setter and read back through two equivalent readers,
 * and toString lists it before the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FlagInfo;

public class FlagInfoImpl
   extends DynamicDataImpl
   implements FlagInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-arg constructor, and toString then prints it as null.
    */
   private Boolean backgroundSnapshotsEnabled;

   public FlagInfoImpl() {
   }

   public FlagInfoImpl(Boolean backgroundSnapshotsEnabled) {
      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
   }

   /**
    * Reader method.
    */
   public Boolean isBackgroundSnapshotsEnabled() {
      return this.backgroundSnapshotsEnabled;
   }

   /**
    * Returns the field value as an Object.
    */
   public Boolean getBackgroundSnapshotsEnabled() {
      return this.backgroundSnapshotsEnabled;
   }

   /**
    * Writer method.
    */
   public void setBackgroundSnapshotsEnabled(Boolean backgroundSnapshotsEnabled) {
      this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
   }

   @Override
   public String toString() {
      // The starting capacity of 40 is only a sizing hint, and longer output just grows the
      // builder.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.FlagInfoImpl");
      objString.append(":\n");
      objString.append("backgroundSnapshotsEnabled = ");
      objString.append(this.backgroundSnapshotsEnabled);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
