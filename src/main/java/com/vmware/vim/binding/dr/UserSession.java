/*
 * Data object describing one user session, the type that the session manager's reader, lookup and
 * login calls yield. It holds identity strings, two Calendar timestamps, an array of remote-site
 * references and two locale strings, each with a getter and setter. Fields are public and the
 * accessors read and write those same fields, so both routes see one value. toString renders every
 * field and expands the dynamic-property and remote-site arrays one element per line.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrUserSession")
@data
@versionClass(version0.class)
@propertyOrder({
    "key",
    "userName",
    "fullName",
    "loginTime",
    "lastActiveTime",
    "remoteSites",
    "locale",
    "messageLocale"
})
public class UserSession extends DynamicDataImpl {

    public java.lang.String key;

    public java.lang.String userName;

    public java.lang.String fullName;

    // Calendar fields hold whatever object is passed in, so changing that Calendar later changes
    // the session's timestamp too.
    public java.util.Calendar loginTime;

    public java.util.Calendar lastActiveTime;

    // References typed as RemoteSite. A null array and an empty array are both possible and print
    // differently in toString.
    public ManagedObjectReference[] remoteSites;

    // locale and messageLocale are separate fields; setting one leaves the other untouched.
    public java.lang.String locale;

    public java.lang.String messageLocale;

    // Leaves every field null.
    public UserSession() {
    }

    public UserSession(
            java.lang.String key,
            java.lang.String userName,
            java.lang.String fullName,
            java.util.Calendar loginTime,
            java.util.Calendar lastActiveTime,
            ManagedObjectReference[] remoteSites,
            java.lang.String locale,
            java.lang.String messageLocale) {
        this.key = key;
        this.userName = userName;
        this.fullName = fullName;
        this.loginTime = loginTime;
        this.lastActiveTime = lastActiveTime;
        // The array is assigned, not copied, so later writes to the caller's array show through
        // here.
        this.remoteSites = remoteSites;
        this.locale = locale;
        this.messageLocale = messageLocale;
    }

    @versionClass(version0.class)
    public java.lang.String getKey() {
        return this.key;
    }

    @versionClass(version0.class)
    public void setKey(java.lang.String key) {
        this.key=key;
    }

    @versionClass(version0.class)
    public java.lang.String getUserName() {
        return this.userName;
    }

    @versionClass(version0.class)
    public void setUserName(java.lang.String userName) {
        this.userName=userName;
    }

    @versionClass(version0.class)
    public java.lang.String getFullName() {
        return this.fullName;
    }

    @versionClass(version0.class)
    public void setFullName(java.lang.String fullName) {
        this.fullName=fullName;
    }

    @versionClass(version0.class)
    public java.util.Calendar getLoginTime() {
        return this.loginTime;
    }

    @versionClass(version0.class)
    public void setLoginTime(java.util.Calendar loginTime) {
        this.loginTime=loginTime;
    }

    @versionClass(version0.class)
    public java.util.Calendar getLastActiveTime() {
        return this.lastActiveTime;
    }

    @versionClass(version0.class)
    public void setLastActiveTime(java.util.Calendar lastActiveTime) {
        this.lastActiveTime=lastActiveTime;
    }

    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @map
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference[] getRemoteSites() {
        return this.remoteSites;
    }

    @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
    @map
    @optional
    @versionClass(version0.class)
    public void setRemoteSites(ManagedObjectReference[] remoteSites) {
        this.remoteSites=remoteSites;
    }

    @versionClass(version0.class)
    public java.lang.String getLocale() {
        return this.locale;
    }

    @versionClass(version0.class)
    public void setLocale(java.lang.String locale) {
        this.locale=locale;
    }

    @versionClass(version0.class)
    public java.lang.String getMessageLocale() {
        return this.messageLocale;
    }

    @versionClass(version0.class)
    public void setMessageLocale(java.lang.String messageLocale) {
        this.messageLocale=messageLocale;
    }

    @Override
    public java.lang.String toString() {
        // The 400 is only an initial capacity; the builder grows for sessions with many remote
        // sites.
        final StringBuilder sb = new StringBuilder(400);
        sb.append("(dr.UserSession) {\n");
        sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            sb.append("null");
        } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                sb.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i0] + "", true));
                if (i0 < this.getDynamicProperty().length - 1) {
                    sb.append(",");
                }
                sb.append("\n");
            }
            sb.append("   ").append("]");
        }
        sb.append(",\n");
        sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
        sb.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        sb.append("   ").append("fullName = ").append(this.getFullName()).append(",\n");
        // Timestamps print through Calendar's own toString, which dumps its fields rather than a
        // formatted date.
        sb.append("   ").append("loginTime = ").append(this.getLoginTime()).append(",\n");
        sb.append("   ").append("lastActiveTime = ").append(this.getLastActiveTime()).append(",\n");
        sb.append("   ").append("remoteSites = ");
        // Remote sites print like dynamic properties: null as null, otherwise one indented
        // reference per line. For example, two sites give a comma after the first only.
        if (this.getRemoteSites() == null) {
            sb.append("null");
        } else {
            sb.append("(dr.site.RemoteSite) [\n");
            for (int i0 = 0; i0 < this.getRemoteSites().length; i0++) {
                sb.append("      ").append(StringUtil.indent(this.getRemoteSites()[i0] + "", true));
                if (i0 < this.getRemoteSites().length - 1) {
                    sb.append(",");
                }
                sb.append("\n");
            }
            sb.append("   ").append("]");
        }
        sb.append(",\n");
        sb.append("   ").append("locale = ").append(this.getLocale()).append(",\n");
        // The last property ends with a newline and no comma before the closing brace.
        sb.append("   ").append("messageLocale = ").append(this.getMessageLocale()).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private static final long serialVersionUID = 1L;
}
