/*
 * Builds property paths for an expression-metadata array rooted at a given prefix. It pairs the
 * array path with two length-path spellings and a nested EXPRESSION_METADATA helper for the
 * elements.
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.profile.EXPRESSION_METADATA;

public final class COMPLIANCE_MANAGER_EXPRESSION_META_ARRAY {
    public static final String NS_TYPE_ =
            "vim25:ProfileHostProfileEngineComplianceManagerExpressionMetaArray";
    public static final String TYPE_ =
            "ProfileHostProfileEngineComplianceManagerExpressionMetaArray";

    public final String DYNAMIC_TYPE;

    public final String EXPR_META;
    public final String EXPR_META_LENGTH_;
    public final String EXPR_META_LENGTH_PC;
    public final EXPRESSION_METADATA EXPR_META_;

    public COMPLIANCE_MANAGER_EXPRESSION_META_ARRAY(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        EXPR_META = base + ".exprMeta";
        // For base "c", this gives "c.exprMeta._length" and the next line gives
        // "c.exprMeta.length"; both are kept side by side.
        EXPR_META_LENGTH_ = base + ".exprMeta._length";
        EXPR_META_LENGTH_PC = base + ".exprMeta.length";
        EXPR_META_ = new EXPRESSION_METADATA(base + ".exprMeta");
    }
}
