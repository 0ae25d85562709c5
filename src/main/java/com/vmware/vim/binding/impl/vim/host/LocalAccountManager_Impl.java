package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalAccountManager;

/**
 * Holder for the account data types. It has no state or methods of its own.
 */
public class LocalAccountManager_Impl {

   /**
    * Plain data holder with no checks. Any field may be null, and the no-argument constructor
    * leaves all three null.
    */
   public static class AccountSpecificationImpl extends LocalAccountManager.AccountSpecification {
      private static final long serialVersionUID = 1L;
      private String id;
      private String password;
      private String description;

      public AccountSpecificationImpl() {
      }

      public AccountSpecificationImpl(String id,
                                      String password,
                                      String description) {
         this.id = id;
         this.password = password;
         this.description = description;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getPassword() {
         return this.password;
      }

      public void setPassword(String password) {
         this.password = password;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Lists the fields one per line, then appends the DynamicDataImpl output after "inherited
       * from". Subclasses nest this whole block under their own fields.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.LocalAccountManager_Impl.AccountSpecificationImpl")
                  .append(':')
                  .append('\n');
         objString.append("id")
                  .append(" = ")
                  .append(this.id)
                  .append(',')
                  .append('\n');
         // The password text never appears in the output; only whether it is null does. Appending
         // the field directly would put the password into any log that prints this object.
         objString.append("password")
                  .append(" = ");
         if (this.password == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(',')
                  .append('\n');
         objString.append("description")
                  .append(" = ")
                  .append(this.description);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * posixId and shellAccess are boxed, so null means "not set". The no-argument constructor
    * leaves both null.
    */
   public static class PosixAccountSpecificationImpl extends LocalAccountManager.PosixAccountSpecification {
      private static final long serialVersionUID = 1L;
      private Integer posixId;
      private Boolean shellAccess;

      public PosixAccountSpecificationImpl() {
      }

      public PosixAccountSpecificationImpl(String id,
                                           String password,
                                           String description,
                                           Integer posixId,
                                           Boolean shellAccess) {
         super(id,
               password,
               description);
         this.posixId = posixId;
         this.shellAccess = shellAccess;
      }

      public Integer getPosixId() {
         return this.posixId;
      }

      public void setPosixId(Integer posixId) {
         this.posixId = posixId;
      }

      /**
       * Both accessors return the same field and may return null. Unboxing the result into a
       * primitive boolean then throws NullPointerException.
       */
      public Boolean isShellAccess() {
         return this.shellAccess;
      }

      public Boolean getShellAccess() {
         return this.shellAccess;
      }

      public void setShellAccess(Boolean shellAccess) {
         this.shellAccess = shellAccess;
      }

      /**
       * Prints posixId and shellAccess first, then the full AccountSpecificationImpl block. That
       * block keeps the password masked.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.LocalAccountManager_Impl.PosixAccountSpecificationImpl")
                  .append(':')
                  .append('\n');
         objString.append("posixId")
                  .append(" = ")
                  .append(this.posixId)
                  .append(',')
                  .append('\n');
         objString.append("shellAccess")
                  .append(" = ")
                  .append(this.shellAccess);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }


}
