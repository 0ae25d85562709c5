package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileAccess;

/**
 * Value holder for the FileAccess interface. Both fields are null after the no-arg constructor,
 * and the setters accept null without any check.
 */
public class FileAccessImpl
   extends FileAccess {

   /**
    * Fixed serial version. Changing it stops instances serialized under the old value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   private String who;
   private String what;

   public FileAccessImpl() {
   }

   public FileAccessImpl(String who, String what) {
      this.who = who;
      this.what = what;
   }

   /**
    * Six independent String fields. Nothing checks one field against another, so any mix of nulls
    * and values is kept exactly as given.
    */
   public static class ModesImpl
      extends FileAccess.Modes {

      private static final long serialVersionUID = 1L;

      private String browse;
      private String read;
      private String modify;
      private String use;
      private String admin;
      private String full;

      public ModesImpl() {
      }

      public ModesImpl(String browse, String read, String modify, String use,
                        String admin, String full) {
         this.browse = browse;
         this.read = read;
         this.modify = modify;
         this.use = use;
         this.admin = admin;
         this.full = full;
      }

      /**
       * Reader method.
       */
      public String getBrowse() {
         return this.browse;
      }

      /**
       * Writer method.
       */
      public void setBrowse(String browse) {
         this.browse = browse;
      }

      /**
       * Reader method.
       */
      public String getRead() {
         return this.read;
      }

      /**
       * Writer method.
       */
      public void setRead(String read) {
         this.read = read;
      }

      /**
       * Reader method.
       */
      public String getModify() {
         return this.modify;
      }

      /**
       * Writer method.
       */
      public void setModify(String modify) {
         this.modify = modify;
      }

      /**
       * Reader method.
       */
      public String getUse() {
         return this.use;
      }

      /**
       * Writer method.
       */
      public void setUse(String use) {
         this.use = use;
      }

      /**
       * Reader method.
       */
      public String getAdmin() {
         return this.admin;
      }

      /**
       * Writer method.
       */
      public void setAdmin(String admin) {
         this.admin = admin;
      }

      /**
       * Reader method.
       */
      public String getFull() {
         return this.full;
      }

      /**
       * Writer method.
       */
      public void setFull(String full) {
         this.full = full;
      }

      @Override
      public String toString() {
         // The 240 is only a starting capacity. StringBuilder grows past it, so long field values
         // are never cut short.
         StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.host.FileAccessImpl.ModesImpl");
         objString.append(":\n");
         objString.append("browse = ");
         objString.append(this.browse);
         objString.append(",\n");
         objString.append("read = ");
         objString.append(this.read);
         objString.append(",\n");
         objString.append("modify = ");
         objString.append(this.modify);
         objString.append(",\n");
         objString.append("use = ");
         objString.append(this.use);
         objString.append(",\n");
         objString.append("admin = ");
         objString.append(this.admin);
         objString.append(",\n");
         objString.append("full = ");
         objString.append(this.full);
         // This class's own fields come first, then the parent's toString output after the
         // "inherited from" marker.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Reader method.
    */
   public String getWho() {
      return this.who;
   }

   /**
    * Writer method.
    */
   public void setWho(String who) {
      this.who = who;
   }

   /**
    * Reader method.
    */
   public String getWhat() {
      return this.what;
   }

   /**
    * Writer method.
    */
   public void setWhat(String what) {
      this.what = what;
   }

   @Override
   public String toString() {
      // A null field prints as the text "null", because StringBuilder.append writes that for a
      // null String.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.FileAccessImpl");
      objString.append(":\n");
      objString.append("who = ");
      objString.append(this.who);
      objString.append(",\n");
      objString.append("what = ");
      objString.append(this.what);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
