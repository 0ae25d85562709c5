/*
 * Declares the data record for a user session: a required key and user name plus an optional
 * locale, carried in that property order.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This structure represents a user session.
 */
@wsdlName("IntegrityUserSession")
@versionClass(version1.class)
@data
@propertyOrder({ "key", "userName", "locale", })
public interface UserSession extends DynamicData {

    // Key is a required string that identifies the session.
    @versionClass(version1.class)
    String getKey();
    @versionClass(version1.class)
    void setKey(String __value);
    @versionClass(version1.class)
    String getUserName();
    @versionClass(version1.class)
    void setUserName(String __value);
    // Locale is optional, so a session record may lack one and a reader needs its own default.
    @versionClass(version1.class)
    @optional
    String getLocale();
    @versionClass(version1.class)
    @optional
    void setLocale(String __value);
}
