package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;

/**
 * Plain holder for an expression id and its parameter metadata. The constructor and setters store
 * values as given, with no null or length checks.
 */
public class ExpressionMetadataImpl extends ExpressionMetadata {

    /**
     * Fixed at 1L. If instances are serialized, changing it makes streams written earlier
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private ExtendedElementDescription expressionId;
    private ParameterMetadata[] parameter;

    public ExpressionMetadataImpl() {
         super();
    }

    public ExpressionMetadataImpl(
        final ExtendedElementDescription expressionId,
        final ParameterMetadata[] parameter
    ) {
         super();
         this.expressionId = expressionId;
         // The array is kept by reference, not copied. Later writes to the caller's array show up
         // here and through getParameter().
         this.parameter = parameter;
    }

    public ExtendedElementDescription getExpressionId() {
         return expressionId;
    }

    public void setExpressionId(ExtendedElementDescription newExpressionId) {
        expressionId = newExpressionId;
    }  

    public ParameterMetadata[] getParameter() {
         return parameter;
    }

    public void setParameter(ParameterMetadata[] newParameter) {
        parameter = newParameter;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(80);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ExpressionMetadataImpl:\n");
        strBuilder.append("expressionId = ");
        if (expressionId == null) {
            strBuilder.append("null");
        } else {
            strBuilder.append(expressionId.getClass().getName());
            strBuilder.append("@");
            // Only the class name and hex hash are printed, not the description's text. A hash of
            // -1 prints as "ffffffff".
            strBuilder.append(Integer.toHexString(expressionId.hashCode()));
        }
        strBuilder.append(",\n");
        strBuilder.append("parameter = ");
        // An array prints as its type code and hash, not its elements. A null array prints "null".
        strBuilder.append(parameter);
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
