package com.vmware.vim.lookup;

/** A single sign-on domain as the directory holds it: id, display name, entry, type. */
public final class DomainData {
   private final String _id;
   private final String _displayName;
   private final String _dn;
   private final String _type;

   public DomainData(String id, String displayName, String dn, String type) {
      _id = id;
      _displayName = displayName;
      _dn = dn;
      _type = type;
   }

   public String getId() {
      return _id;
   }

   public String getDisplayName() {
      return _displayName;
   }

   public String getDn() {
      return _dn;
   }

   public String getType() {
      return _type;
   }
}
