package com.vmware.vim.binding.sca.configuration.response;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There will be only 2 states, <b>success</b> and <b>failure</b>.<br/>
 * There will not be a partial success state. <br/> Even in case of failure,
 * detailed messages will be present in <b>errors</b>. <br/> Each Error
 * contains information regarding one module <br/> In case API encounters some
 * internal error (like IO etc), it will just stop processing the remaining
 * modules, compute errors and return <br/>
 * <br/>
 * Case 1: Success, <b>errors</b> will be absent<br/> If any of any modules,
 * configuration/settings have errors, it will not matter, errors should be
 * absent. <br/> <br/>
 * Case 2: Failure, <b>errors</b> will be present.<br/> Whether there are errors
 * in nested config/setting, or in model not all that matters. At least one is
 * enough for failure to be the state. And errors can be present for more than
 * one module. <br/> Each of these Error will contain name for module and error.
 */
@versionClass(version1.class)
@wsdlName("ScaConfigurationResponseUpdateResponse")
@data
@propertyOrder(value={"success","errors"})
public class UpdateResponse extends DynamicDataImpl {

   // The serialVersionUID is fixed at 1 for compatibility of serialized objects.
   private static final long serialVersionUID = 1L;

   // A primitive boolean defaults to false, so an object built with the no-argument constructor
   // reads as a failure until success is set.
   public boolean success;
   // By the class contract this is absent on success and holds at least one entry per failing
   // module on failure. Nothing here enforces that pairing with success.
   public ResponseError[] errors;

   public UpdateResponse() {
   }

   public UpdateResponse(boolean success,ResponseError[] errors)
   {
      this.success = success;
      this.errors = errors;
   }

   @versionClass(version1.class)
   public boolean isSuccess() {
      return success;
   }

   @versionClass(version1.class)
   public void setSuccess(boolean success)
   {
      this.success = success;
   }

   // The array itself is returned, not a copy, so a caller that edits it changes this response.
   @list
   @optional
   @versionClass(version1.class)
   public ResponseError[] getErrors() {
      return errors;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setErrors(ResponseError[] errors)
   {
      // The array is stored as given, so later changes by the caller show through.
      this.errors = errors;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.configuration.response.UpdateResponse) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("success = ").append(isSuccess()).append(",\n");
      objString.append("   ").append("errors = ");
         // A null array prints "null", while an empty array prints an empty bracket pair, which
         // keeps the two cases apart in logs.
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(sca.configuration.response.ResponseError) [\n");
               for (int i = 0; i < getErrors().length; i++) {
                  // Each ResponseError prints its own nested block, indented one level deeper.
                  objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
                  if (i < getErrors().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline and no comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
