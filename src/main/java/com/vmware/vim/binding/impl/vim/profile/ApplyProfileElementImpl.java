/*
 * A serializable data holder that adds a string key to the fields of its parent profile element.
 * The full constructor hands the enabled flag, policies, type name, version and properties to the
 * superclass and keeps only the key itself, and toString prints the key ahead of the superclass's
 * own text.
 */
package com.vmware.vim.binding.impl.vim.profile;

@SuppressWarnings("all")
public class ApplyProfileElementImpl extends com.vmware.vim.binding.vim.profile.ApplyProfileElement {

   private static final long serialVersionUID = 1L;

   private String key;

   public ApplyProfileElementImpl() {
   }

   public ApplyProfileElementImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String profileTypeName,
      String profileVersion,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
      String key
   ) {
      // Every argument except key goes to the superclass constructor; this class stores none of
      // them.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property
      );
      this.key = key;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String toString() {
      // The capacity of 40 is only a sizing hint, since the builder grows as the long class name
      // is appended; a null key prints as the text null.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.ApplyProfileElementImpl");
      objString.append(":\n");
      objString.append("key = ").append(key);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
