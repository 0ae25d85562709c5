/*
 * Holds the properties of one user session as a plain data object built on DynamicDataImpl.
 * Callers can fill it through the public fields, through the eleven-argument constructor, or
 * through the paired getters and setters. Every accessor reads or writes its field directly, with
 * no copy or check on the way in or out. The accessors for extensionSession carry version7, and
 * those for ipAddress, userAgent and callCount carry version8 and @optional, while the remaining
 * seven carry version1 only. toString renders the inherited dynamic data first and then every
 * field in the order listed in @propertyOrder.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The "vim.UserSession" data object type describes a user session.
 * <p>
 * The "vim.UserSession" extends "evdatix.DynamicData".
 */
@versionClass(
        version1.class)
@wsdlName(
        "UserSession")
@data
@propertyOrder(
        {
                "key",
                "userName",
                "fullName",
                "loginTime",
                "lastActiveTime",
                "locale",
                "messageLocale",
                "extensionSession",
                "ipAddress",
                "userAgent",
                "callCount"
                })
public class UserSession extends DynamicDataImpl {
    // Fixed Java serialization version; changing it makes streams written with the old value fail
    // to deserialize into this class.
    private static final long serialVersionUID = 1L;

    /**
     * Session key.
     */
    public String key;
    // These fields are public and mutable, so a getter returns whatever was last assigned, whether
    // through a setter or by direct assignment, and each stays null until something assigns it.
    public String userName;
    public String fullName;
    public Calendar loginTime;
    public Calendar lastActiveTime;
    public String locale;
    public String messageLocale;
    // Wrapper types rather than primitives let extensionSession and callCount be null, which is
    // how an unset value shows up from the getters and in toString.
    public Boolean extensionSession;
    public String ipAddress;
    public String userAgent;
    public Long callCount;

    // Leaves every field null; callers fill it in afterwards through the setters or the public
    // fields.
    public UserSession() {
    }

    // Assigns each argument to the field of the same name with no validation and stores references
    // as given, so a Calendar passed here is shared with the caller and later changes to it show
    // through getLoginTime or getLastActiveTime.
    public UserSession(
            String key,
            String userName,
            String fullName,
            Calendar loginTime,
            Calendar lastActiveTime,
            String locale,
            String messageLocale,
            Boolean extensionSession,
            String ipAddress,
            String userAgent,
            Long callCount) {
        this.key = key;
        this.userName = userName;
        this.fullName = fullName;
        this.loginTime = loginTime;
        this.lastActiveTime = lastActiveTime;
        this.locale = locale;
        this.messageLocale = messageLocale;
        this.extensionSession = extensionSession;
        this.ipAddress = ipAddress;
        this.userAgent = userAgent;
        this.callCount = callCount;
    }

    /**
     * Session key.
     */
    @versionClass(
            version1.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Session key.
     */
    @versionClass(
            version1.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(
            version1.class)
    public String getUserName() {
        return this.userName;
    }

    @versionClass(
            version1.class)
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @versionClass(
            version1.class)
    public String getFullName() {
        return this.fullName;
    }

    @versionClass(
            version1.class)
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @versionClass(
            version1.class)
    public Calendar getLoginTime() {
        return this.loginTime;
    }

    @versionClass(
            version1.class)
    public void setLoginTime(Calendar loginTime) {
        this.loginTime = loginTime;
    }

    @versionClass(
            version1.class)
    public Calendar getLastActiveTime() {
        return this.lastActiveTime;
    }

    @versionClass(
            version1.class)
    public void setLastActiveTime(Calendar lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    @versionClass(
            version1.class)
    public String getLocale() {
        return this.locale;
    }

    @versionClass(
            version1.class)
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @versionClass(
            version1.class)
    public String getMessageLocale() {
        return this.messageLocale;
    }

    @versionClass(
            version1.class)
    public void setMessageLocale(String messageLocale) {
        this.messageLocale = messageLocale;
    }

    // Deprecated accessor that returns the same field as getExtensionSession; toString still reads
    // through this one, so both must keep returning the same value.
    @optional
    @versionClass(
            version7.class)
    @Deprecated
    public Boolean isExtensionSession() {
        return this.extensionSession;
    }

    @optional
    @versionClass(
            version7.class)
    public Boolean getExtensionSession() {
        return this.extensionSession;
    }

    @optional
    @versionClass(
            version7.class)
    public void setExtensionSession(Boolean extensionSession) {
        this.extensionSession = extensionSession;
    }

    @optional
    @versionClass(
            version8.class)
    public String getIpAddress() {
        return this.ipAddress;
    }

    @optional
    @versionClass(
            version8.class)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @optional
    @versionClass(
            version8.class)
    public String getUserAgent() {
        return this.userAgent;
    }

    @optional
    @versionClass(
            version8.class)
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @optional
    @versionClass(
            version8.class)
    public Long getCallCount() {
        return this.callCount;
    }

    @optional
    @versionClass(
            version8.class)
    public void setCallCount(Long callCount) {
        this.callCount = callCount;
    }

    /**
     * Build a string representation of this object.
     */
    @Override
    public String toString() {
        // The 520 is only a starting capacity; StringBuilder grows past it when the session
        // strings are long, so the output is never cut off.
        final StringBuilder objString = new StringBuilder(520 /* capacity */);
        objString.append("(vim.UserSession) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as the word null, while a zero-length array prints
        // the header and an empty bracket pair, so the two states stay distinguishable in the
        // output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line through StringUtil.indent, and a comma is added
            // only while i is below length minus one, so for two elements i = 0 gets a comma and i
            // = 1 does not.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // Appending a null String or Calendar to a StringBuilder writes null, so unset fields show
        // as, for example, key = null without a separate null check.
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(this.getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullName = ");
        objString.append(this.getFullName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("loginTime = ");
        objString.append(this.getLoginTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("lastActiveTime = ");
        objString.append(this.getLastActiveTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("locale = ");
        objString.append(this.getLocale());
        objString.append(",\n");
        objString.append("   ");
        objString.append("messageLocale = ");
        objString.append(this.getMessageLocale());
        objString.append(",\n");
        objString.append("   ");
        objString.append("extensionSession = ");
        // Reads extensionSession through the deprecated isExtensionSession accessor; a null
        // Boolean prints as null, otherwise true or false.
        objString.append(this.isExtensionSession());
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipAddress = ");
        objString.append(this.getIpAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userAgent = ");
        objString.append(this.getUserAgent());
        objString.append(",\n");
        objString.append("   ");
        objString.append("callCount = ");
        objString.append(this.getCallCount());
        // The last property ends with a bare newline instead of a comma, so if callCount stops
        // being last, this terminator has to move with it.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
