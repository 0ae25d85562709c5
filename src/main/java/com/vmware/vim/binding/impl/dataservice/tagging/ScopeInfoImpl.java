/*
 * Mutable holder behind ScopeInfo, with three fields set by the constructor or by setters and read
 * back unchanged. toString lays them out in the same labelled form as the other tagging data
 * types. Nothing is checked, so systemScopeFlags and authorizationURI may be null.
 */
package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.ScopeInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class ScopeInfoImpl extends DynamicDataImpl implements ScopeInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a no-argument instance reports false until set and can never be null.
     */
    private boolean           systemScope;
    private TagManager.SystemScopeFlags         systemScopeFlags;
    private URI               authorizationURI;

    public ScopeInfoImpl() {
    }

    public ScopeInfoImpl(
        boolean systemScope,
        TagManager.SystemScopeFlags systemScopeFlags,
        URI authorizationURI) {
        this.systemScope = systemScope;
        this.systemScopeFlags = systemScopeFlags;
        this.authorizationURI = authorizationURI;
    }

    public boolean isSystemScope() {
        return this.systemScope;
    }

    public void setSystemScope(boolean systemScope) {
        this.systemScope = systemScope;
    }

    public TagManager.SystemScopeFlags getSystemScopeFlags() {
        return this.systemScopeFlags;
    }

    public void setSystemScopeFlags(TagManager.SystemScopeFlags systemScopeFlags) {
        this.systemScopeFlags = systemScopeFlags;
    }

    public URI getAuthorizationURI() {
        return this.authorizationURI;
    }

    public void setAuthorizationURI(URI authorizationURI) {
        this.authorizationURI = authorizationURI;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity hint for the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dataservice.tagging.ScopeInfo) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty prints as null; otherwise each element is indented on its own
        // line, with commas between elements.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // StringBuilder appends the boolean as true or false.
        objString.append("   ").append("systemScope = ")
                .append(this.isSystemScope()).append(",\n");
        objString.append("   ").append("systemScopeFlags = ")
                .append(this.getSystemScopeFlags()).append(",\n");
        // The last field ends with a plain newline so no comma comes before the brace; a null URI
        // prints as null.
        objString.append("   ").append("authorizationURI = ")
                .append(this.getAuthorizationURI()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
