package com.vmware.openstack.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

public class LDAPUtils {
    private static final String LDAP_CONNECT_TIMEOUT = "com.sun.jndi.ldap.connect.timeout";
    private static final String LDAP_READ_TIMEOUT = "com.sun.jndi.ldap.read.timeout";
    private static final String DEFAULT_LDAP_READ_TIMEOUT = "10000";
    
    private static void customizeLdapProperty(Hashtable<String, Object> props, String propName, String defaultValue) {
        String prop = System.getProperty(propName, defaultValue);
        if (prop != null) {
            props.put(propName, prop);
        }        
    }
    
    public static void customizeLdapProperties(Hashtable<String, Object> props) {
        customizeLdapProperty(props, LDAP_CONNECT_TIMEOUT, null);
        customizeLdapProperty(props, LDAP_READ_TIMEOUT, DEFAULT_LDAP_READ_TIMEOUT);
    }
    
    /**
     * Get the server object class type attributes for the given attribute id
     *
     * @param ctx      The DirContext used to connect to the LDAP server
     * @param attrId   the name of the object class attribute
     */
    public static Map<String, Object> getTypeAttributes(DirContext ctx, String attrId) throws NamingException {
        DirContext rootSchema = ctx.getSchema("");
        DirContext schema = (DirContext)rootSchema.lookup("AttributeDefinition/" + attrId);

        NamingEnumeration<? extends Attribute> enumeration = schema.getAttributes("").getAll();
        Map<String, Object> attrs = new HashMap<>();
        while (enumeration.hasMore()) {
            Attribute attr = enumeration.next();
            String id = attr.getID();
            attrs.put(id, attr.get());
        }
        return attrs;
    }

    /**
     * Determine if the object class attribute has a single value type
     *
     * @param ctx      the DirContext used to connect to the LDAP server
     * @param attrId   the name of the object class attribute
     */
    public static boolean isSingleValueType(DirContext ctx, String attrId) throws NamingException {
        return Boolean.parseBoolean((String)getTypeAttributes(ctx, attrId).getOrDefault("SINGLE-VALUE", "false"));
    }

    /**
     * Get the defined naming context in a ldap server
     *
     * @param ctx      the DirContext used to connect to the LDAP server
     */
    public static final List<String> getBaseDNs(DirContext ctx) throws NamingException {      
        Attributes attributes = ctx.getAttributes("", new String[] {"namingContexts"});
        Attribute attribute = attributes.get("namingContexts");
        NamingEnumeration<?> all = attribute.getAll();
        List<String> result = new ArrayList<>();
        while (all.hasMore()) {
            String next = (String)all.next();
            result.add(next);
        }
        return result;
    }

    /**
     * Get the supported controls for the LDAP server
     *
     * @param ctx the DirContext used to connect to the LDAP server
     */
    public static final List<String> getSupportedControls(DirContext ctx) throws NamingException {
        Attributes attributes = ctx.getAttributes("", new String[] {"supportedControl"});
        Attribute attribute = attributes.get("supportedControl");
        NamingEnumeration<?> all = attribute.getAll();
        List<String> result = new ArrayList<>();
        while (all.hasMore()) {
            String next = (String)all.next();
            result.add(next);
        }
        return result;
    }

    /**
     * Determine if the LDAP server supports controlled paging of large result sets
     *
     * @param ctx the DirContext used to connect to the LDAP server
     */
    public static final boolean supportsPagingControl(DirContext ctx) throws NamingException {
        return getSupportedControls(ctx).contains("1.2.840.113556.1.4.319");
    }

    /**
     * Determine if the group object class contains user object class ids
     *
     * @param ctx        the DirContext used to connect to the LDAP server
     * @param memberAttr the name of the object class attribute that defines the group membership
     */
    public static final boolean groupMembersContainsUserIds(DirContext ctx, String memberAttr) throws NamingException {
        Map<String, Object> typeAttrs = getTypeAttributes(ctx, memberAttr);
        return !typeAttrs.get("SYNTAX").equals("1.3.6.1.4.1.1466.115.121.1.12");
    }
}
