package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager;

/**
 * Holder for the nested binding type only; it has no fields or methods of its own.
 */
public class ComplianceManager_Impl {

    /**
     * Wraps one ExpressionMetadata array. The constructor and setter keep the caller's array
     * reference as given, with no copy, and accept null.
     */
    public static class ExpressionMetaArrayImpl extends ComplianceManager.ExpressionMetaArray {


        //******************************
        // Fields
        //******************************

        private static final long serialVersionUID = 1L;    
        private ExpressionMetadata[] exprMeta;


        //******************************
        // Constructors
        //******************************


        public ExpressionMetaArrayImpl() {
            super();
        } 

        public ExpressionMetaArrayImpl(
                ExpressionMetadata[] exprMeta) {
            
                this.exprMeta = exprMeta;
        }


        //*******************************
        // ExpressionMetaArray interface methods
        //*******************************

        public ExpressionMetadata[] getExprMeta() {
            return exprMeta;
        }

        public void setExprMeta(
                ExpressionMetadata[] exprMeta) {
            this.exprMeta = exprMeta;
        }


        //*******************************
        // Object
        //*******************************

        public String toString() {
            StringBuilder builder = new StringBuilder(40); // approximate initial size
            builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.ComplianceManager_Impl.ExpressionMetaArrayImpl");
            builder.append(":\n");
            // A non-null array prints as its type and hash code, not its elements. A null array
            // prints as "null".
            builder.append("exprMeta = ").append(this.exprMeta);
            builder.append("\n");
            builder.append("inherited from ").append(super.toString());
            return builder.toString();
        }

    }

}
