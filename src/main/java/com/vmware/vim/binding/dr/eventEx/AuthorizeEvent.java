package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Right to perform the specified operation granted/revoked to/from a given
 * principal.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExAuthorizeEvent")
@data
@propertyOrder({"entity", "principal", "group"})
public class AuthorizeEvent extends Event
{
    // Kept at 1L for serialization compatibility. Change it only if the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public AuthorizeEvent ()
    {
        /**
         * Does nothing.
         */
    }

    /**
     * Constructs a new AuthorizeEvent object.
     * <p>
     * @param entity entity reference.
     * @param principal Name of authorized user.
     * @param group Flag specifying if principal is a user or a group. True
     *        means it is a group.
     */
    public AuthorizeEvent(
        String entity,
        String principal,
        boolean group)
    {

        // Only the Event base is initialized here. All three values are stored exactly as given,
        // with no check for null or empty strings.
        super();

        this.entity = entity;
        this.principal = principal;
        // Because group is a primitive boolean, an object made with the default constructor has
        // group false. The principal is then read as a user until setGroup(true) is called.
        this.group = group;
    }

    /**
     * entity reference.
     *
     * @return the value of the entity property.
     */
    @versionClass(version0.class)
    public String getEntity()
    {
        return this.entity;
    }

    /**
     * entity reference. <p>
     * @param entity is set on this data object
     */
    @versionClass(version0.class)
    public void setEntity(String entity)
    {
        this.entity = entity;
    }

    /**
     * Name of authorized user.
     *
     * @return the value of the principal property.
     */
    @versionClass(version0.class)
    public String getPrincipal()
    {
        return this.principal;
    }

    /**
     * Name of authorized user. <p>
     * @param principal is set on this data object
     */
    @versionClass(version0.class)
    public void setPrincipal(String principal)
    {
        this.principal = principal;
    }

    /**
     * Flag specifying if principal is a user or a group. True means it is a
     * group.
     *
     * @return the value of the group property.
     */
    @versionClass(version0.class)
    public boolean isGroup()
    {
        return this.group;
    }

    /**
     * Flag specifying if principal is a user or a group. True means it is a
     * group. <p>
     * @param group is set on this data object
     */
    @versionClass(version0.class)
    public void setGroup(boolean group)
    {
        this.group = group;
    }

    /***************************************************************
     * Instance variables.
     ***************************************************************/

    public String entity;
    public String principal;
    // There is no null state for this flag. "Not set" and "user" cannot be told apart.
    public boolean group;

    // Fields print in the same order as the declared propertyOrder. A null entity or principal
    // appears as the text "null".
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.eventEx.AuthorizeEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entity = ").append(this.getEntity()).append(",\n");
        objString.append("   ").append("principal = ").append(this.getPrincipal()).append(",\n");
        // The last property has no trailing comma, so any new property must add ",\n" before its
        // own line.
        objString.append("   ").append("group = ").append(this.isGroup());
        objString.append("\n}");
        return objString.toString();
    }

}
