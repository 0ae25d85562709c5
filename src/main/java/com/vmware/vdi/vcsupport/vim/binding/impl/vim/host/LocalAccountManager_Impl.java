package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalAccountManager;

/**
 * Holder for the nested LocalManager data types; it has no state of its own.
 */
public class LocalAccountManager_Impl
{
   /**
    * Account data with id, password and description. Every field may be null, and the setters
    * overwrite values in place without any checks.
    */
   public static class AccountSpecificationImpl extends LocalAccountManager.AccountSpecification {
      private static final long serialVersionUID = 1L;
   
      private String id;
      private String password;
      private String description;
      
      /**
       * Create an empty unitialized instance. 
       */
      public AccountSpecificationImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public AccountSpecificationImpl(String id,
                                      String password,
                                      String description)
      {
         super();
         this.id = id;
         this.password = password;
         this.description = description;
      }
   
      @Override
      public String getId()
      {
         return this.id;
      }
   
      @Override
      public void setId(String id)
      {
         this.id = id;
      }
      @Override
      public String getPassword()
      {
         return this.password;
      }
   
      @Override
      public void setPassword(String password)
      {
         this.password = password;
      }
      @Override
      public String getDescription()
      {
         return this.description;
      }
   
      @Override
      public void setDescription(String description)
      {
         this.description = description;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalAccountManager_Impl.AccountSpecificationImpl").append(":\n");
         buf.append("id = ").append(this.id).append(",\n");
         // Only whether the password is null reaches the text, never its value. Keep this masking
         // when adding fields, because subclasses include this output through super.toString().
         buf.append("password = ");if (this.password == null) buf.append("null");else buf.append("(not shown)");
         buf.append(",\n");
         buf.append("description = ").append(this.description).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Adds POSIX fields to an account. The boxed types let posixId and shellAccess be null when not
    * set, which a primitive default of 0 or false could not express.
    */
   public static class PosixAccountSpecificationImpl extends LocalAccountManager.PosixAccountSpecification {
      private static final long serialVersionUID = 1L;
   
      private Integer posixId;
      private Boolean shellAccess;
      
      /**
       * Create an empty unitialized instance. 
       */
      public PosixAccountSpecificationImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public PosixAccountSpecificationImpl(String id,
                                           String password,
                                           String description,
                                           Integer posixId,
                                           Boolean shellAccess)
      {
         super(id, password, description, posixId, shellAccess);
         this.posixId = posixId;
         this.shellAccess = shellAccess;
      }
   
      @Override
      public Integer getPosixId()
      {
         return this.posixId;
      }
   
      @Override
      public void setPosixId(Integer posixId)
      {
         this.posixId = posixId;
      }
      /**
       * Reads the same field as getShellAccess. Both can return null, so unboxing the result into
       * a boolean throws NullPointerException.
       */
      @Override
      public Boolean isShellAccess()
      {
         return this.shellAccess;
      }
      @Override
      public Boolean getShellAccess()
      {
         return this.shellAccess;
      }
   
      @Override
      public void setShellAccess(Boolean shellAccess)
      {
         this.shellAccess = shellAccess;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.LocalAccountManager_Impl.PosixAccountSpecificationImpl").append(":\n");
         buf.append("posixId = ").append(this.posixId).append(",\n");
         buf.append("shellAccess = ").append(this.shellAccess).append("\n");
         // The parent's section follows, so the password stays masked in this output too.
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
