package com.vmware.openstack.validation;

import com.vmware.openstack.apitypes.IdPValidatorSpec;
import com.vmware.openstack.utils.CommonUtil;

/**
 * Build a LDAP filter
 */
public class KeystoneLdapFilterBuilder {

   
    private static String buildFilterString(String... filterSpecs) {        
        String filterString = "";
        if (filterSpecs != null) {
            boolean hasMore = false;
            for (String filterSpec : filterSpecs) {
                if (!CommonUtil.isBlank(filterSpec)) {
                    filterString = String.format("%s%s", filterString, filterSpec);
                    if (!hasMore) {
                        hasMore = true;
                    }
                }
            }
            if (hasMore) {
                filterString = String.format("(&%s)", filterString);
            }         
        }      
        return filterString;
    }

    /**
     * Escape the characters that have a special meaning in an LDAP filter assertion value
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\u0000':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
    
    private static String filterForAll(String filter, String objectClass, String idAttr) {
        return String.format("(&%s(objectClass=%s)(%s=*))", filter, objectClass, idAttr);
    }
    
    public static String filterForUserById(IdPValidatorSpec validatorSpec, String userId) {
        String filter = validatorSpec.getUserFilter();
        if (CommonUtil.isBlank(filter)) {
            filter = "";
        }
        return String.format("(&(%s=%s)%s(%s))", validatorSpec.getUserIdAttribute(), escapeFilterValue(userId), 
                filter, String.format("objectClass=%s", validatorSpec.getUserObjectclass()));
    }
    
    public static String filterForUser(IdPValidatorSpec validatorSpec, String user) {
        
        String filter = validatorSpec.getUserFilter();
        if (CommonUtil.isBlank(filter)) {
            filter = "";
        }        
        filter = buildFilterString(filter,
                String.format("(%s=%s)", validatorSpec.getUserNameAttribute(), escapeFilterValue(user)));
        return filterForAll(filter, validatorSpec.getUserObjectclass(), validatorSpec.getUserIdAttribute());
        
    }
   
    public static String filterForAllUsers(IdPValidatorSpec validatorSpec) {
        String filter = validatorSpec.getUserFilter();
        if (CommonUtil.isBlank(filter)) {
            filter = "";
        }
        return filterForAll(filter, validatorSpec.getUserObjectclass(), validatorSpec.getUserIdAttribute());
    }
    
    public static String filterForAllGroups(IdPValidatorSpec validatorSpec) {     
        String filter = validatorSpec.getGroupFilter();
        if (CommonUtil.isBlank(filter)) {
            filter = "";
        }
        return filterForAll(filter, validatorSpec.getGroupObjectclass(), validatorSpec.getGroupIdAttribute());
    }

}
