/*
 * Plain data object reporting a result as a status string, an optional host ConfigSpec, paths that
 * did not apply, parameters that still need input, and a list of errors tagged with a property
 * path. Each property is a public field that is also reachable through a getter and setter pair.
 * The annotations give the binding layer the property order and mark which properties are optional
 * or list-valued. The nested ExecuteError pairs a path with a localizable message, and the nested
 * Status enum names three outcome values. Both toString methods print nested objects only as class
 * name and hash, then append the inherited description.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ProfileExecuteResult")
@data
@propertyOrder({
   "status",
   "configSpec",
   "inapplicablePath",
   "requireInput",
   "error"
})
public class ExecuteResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   public ExecuteResult()
   {
   }

   // Stores each argument by reference without checks, so arrays stay shared with the caller and
   // any argument may be null.
   public ExecuteResult(
      String status,
      com.vmware.vim.binding.vim.host.ConfigSpec configSpec,
      String[] inapplicablePath,
      DeferredPolicyOptionParameter[] requireInput,
      ExecuteError[] error)
   {
      this.status = status;
      this.configSpec = configSpec;
      this.inapplicablePath = inapplicablePath;
      this.requireInput = requireInput;
      this.error = error;
   }

   // Names three outcomes, but nothing in this class ties these constants to the status field,
   // which is a plain String, so converting between the two is left to callers.
   @versionClass(version5.class)
   @wsdlName("ProfileExecuteResultStatus")
   public static enum Status
   {
      success,
      needInput,
      error,
   }

   @versionClass(version5.class)
   @wsdlName("ProfileExecuteError")
   @data
   @propertyOrder({
      "path",
      "message"
   })
   public static class ExecuteError extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      public ExecuteError()
      {
      }

      // Keeps both references as given; either may be null, which toString then prints as the word
      // null.
      public ExecuteError(
         com.vmware.vim.binding.vim.profile.ProfilePropertyPath path,
         com.vmware.vim.binding.evdatix.LocalizableMessage message)
      {
         this.path = path;
         this.message = message;
      }

      private static final long serialVersionUID = 1L;

      // Its accessors are marked optional, unlike those of message, which carry no optional
      // annotation.
      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath path;

      @optional
      @versionClass(version5.class)
      public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getPath()
      {
         return this.path;
      }

      @optional
      @versionClass(version5.class)
      public void setPath(com.vmware.vim.binding.vim.profile.ProfilePropertyPath path)
      {
         this.path = path;
      }

      public com.vmware.vim.binding.evdatix.LocalizableMessage message;

      @versionClass(version5.class)
      public com.vmware.vim.binding.evdatix.LocalizableMessage getMessage()
      {
         return this.message;
      }

      @versionClass(version5.class)
      public void setMessage(com.vmware.vim.binding.evdatix.LocalizableMessage message)
      {
         this.message = message;
      }

      /**
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // A non-null nested object is shown only as its runtime class name and hexadecimal hash
         // code, not through its own toString; for example, a path whose hashCode is 255 appears
         // as its class name followed by @ff.
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.profile.host.ExecuteResult.ExecuteError");
         objString.append(":\n");
         objString.append("path = ");
         if (this.path == null)
            objString.append("null");
         else {
           objString.append(this.path.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.path.hashCode()));
         }
         objString.append(",\n");
         objString.append("message = ");
         if (this.message == null)
            objString.append("null");
         else {
           objString.append(this.message.getClass().getName());
           objString.append("@");
           objString.append(Integer.toHexString(this.message.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   private static final long serialVersionUID = 1L;

   // Held as a plain string rather than as the Status enum; its accessors carry no optional
   // annotation, while those of the other four properties do.
   public String status;

   @versionClass(version5.class)
   public String getStatus()
   {
      return this.status;
   }

   @versionClass(version5.class)
   public void setStatus(String status)
   {
      this.status = status;
   }

   public com.vmware.vim.binding.vim.host.ConfigSpec configSpec;

   @optional
   @versionClass(version5.class)
   public com.vmware.vim.binding.vim.host.ConfigSpec getConfigSpec()
   {
      return this.configSpec;
   }

   @optional
   @versionClass(version5.class)
   public void setConfigSpec(com.vmware.vim.binding.vim.host.ConfigSpec configSpec)
   {
      this.configSpec = configSpec;
   }

   // The getter hands out the stored array itself, so changes to its elements show up in this
   // object too.
   public String[] inapplicablePath;

   @list
   @optional
   @versionClass(version5.class)
   public String[] getInapplicablePath()
   {
      return this.inapplicablePath;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setInapplicablePath(String[] inapplicablePath)
   {
      this.inapplicablePath = inapplicablePath;
   }

   public DeferredPolicyOptionParameter[] requireInput;

   @list
   @optional
   @versionClass(version5.class)
   public DeferredPolicyOptionParameter[] getRequireInput()
   {
      return this.requireInput;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setRequireInput(DeferredPolicyOptionParameter[] requireInput)
   {
      this.requireInput = requireInput;
   }

   // Each entry pairs a property path with a message; the field stays null, not empty, until it is
   // set.
   public ExecuteError[] error;

   @list
   @optional
   @versionClass(version5.class)
   public ExecuteError[] getError()
   {
      return this.error;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setError(ExecuteError[] error)
   {
      this.error = error;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // The starting capacity of 200 only sizes the buffer, which grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.profile.host.ExecuteResult");
      objString.append(":\n");
      objString.append("status = ");
      // A null status appends the text null, because StringBuilder.append writes that word for a
      // null String.
      objString.append(this.status);
      objString.append(",\n");
      objString.append("configSpec = ");
      if (this.configSpec == null)
         objString.append("null");
      else {
        objString.append(this.configSpec.getClass().getName());
        objString.append("@");
        objString.append(Integer.toHexString(this.configSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("inapplicablePath = ");
      // Arrays are appended as plain objects, so the output shows the array type name such as
      // [Ljava.lang.String; followed by @ and a hex hash, not the elements; a null array prints as
      // null.
      objString.append(this.inapplicablePath);
      objString.append(",\n");
      objString.append("requireInput = ");
      objString.append(this.requireInput);
      objString.append(",\n");
      objString.append("error = ");
      objString.append(this.error);
      objString.append("\n");
      objString.append("inherited from ");
      // The inherited description comes last, after the header text inherited from.
      objString.append(super.toString());
      return objString.toString();
   }
}
