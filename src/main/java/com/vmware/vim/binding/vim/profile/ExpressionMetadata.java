package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ProfileExpressionMetadata data object type provides information on the
 * parameters that contribute to the evaluation of the expression.
 */
@versionClass(
      version5.class)
@wsdlName("ProfileExpressionMetadata")
@data
@propertyOrder({ "expressionId", "parameter" })
public class ExpressionMetadata extends DynamicDataImpl {

   // Java serialization compares this value, so changing it breaks reading instances serialized
   // earlier.
   private static final long serialVersionUID = 1L;

   public ExtendedElementDescription expressionId;

   // This field is marked @list and @optional, so it may be null. The array is stored and returned
   // as the same object, not a copy.
   public ParameterMetadata[] parameter;

   public ExpressionMetadata(){
   }

   public ExpressionMetadata(ExtendedElementDescription expressionId,
         ParameterMetadata[] parameter) {

      this.expressionId = expressionId;
      // Both arguments are stored as given, without copying the array.
      this.parameter = parameter;
   }

   /**
    * Identifier for this expression.
    * 
    * @return expressionId
    */
   @versionClass(
         version5.class)
   public ExtendedElementDescription getExpressionId() {
      return expressionId;
   }

   /**
    * Identifier for this expression.
    * 
    * @param expressionId
    */
   @versionClass(
         version5.class)
   public void setExpressionId(final ExtendedElementDescription expressionId) {
      this.expressionId = expressionId;
   }

   /**
    * List of parameters that contribute to the evaluation of the expression.
    * 
    * @return parameter
    */
   @list
   @optional
   @versionClass(
         version5.class)
   public ParameterMetadata[] getParameter() {
      return parameter;
   }

   /**
    * List of parameters that contribute to the evaluation of the expression.
    * 
    * @param parameter
    */
   @list
   @optional
   @versionClass(
         version5.class)
   public void setParameter(final ParameterMetadata[] parameter) {
      this.parameter = parameter;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.ExpressionMetadata").append((":\n"));
      // Only the description's class name and hex hash code are printed, not its contents. A null
      // value prints as "null".
      objString.append("expressionId = ").append(expressionId == null ?
            "null" :
            expressionId.getClass().getName() + "@" + Integer.toHexString(expressionId.hashCode())).append(",\n");
      // An array appended this way shows its type and hash code, never the listed parameters.
      objString.append("parameter = ").append(parameter).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
