package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * Represents information about the scope.
 *
 * @since 3.0
 */
@versionClass(version3.class) @data @wsdlName("InventoryServiceScopeInfo") @propertyOrder({ "systemScope", "systemScopeFlags", "authorizationURI"})
public interface ScopeInfo extends DynamicData {

    /**
     * Indicates if this is a system scope or not.
     *
     * @since 3.0
     */
    @versionClass(version3.class)
    public boolean isSystemScope();

    // systemScope is a primitive boolean, so it is never absent and reads false until set.
    @versionClass(version3.class)
    public void setSystemScope(boolean systemScope);

    /**
     * The flags associated with this scope.
     *
     * @see com.vmware.vim.binding.dataservice.tagging.TagManager.SystemScopeFlags
     * @since 3.0
     */
    @optional
    @versionClass(version3.class)
    public TagManager.SystemScopeFlags getSystemScopeFlags();

    // Flags are optional and may be null. systemScope and authorizationURI carry no @optional.
    @optional
    @versionClass(version3.class)
    public void setSystemScopeFlags(TagManager.SystemScopeFlags systemScopeFlags);

    /**
     * The resource uri that corresponds to this scope.
     * @since 3.0
     */
    @versionClass(version3.class)
    public URI getAuthorizationURI();

    // The value is held as java.net.URI, so a string must already parse as a URI before it can be
    // set.
    @versionClass(version3.class)
    public void setAuthorizationURI(URI authorizationURI);
}
