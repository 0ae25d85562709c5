package com.vmware.vdi.linkedmode.ldap;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;

/**
 * Facade to our LDAP implementation, hiding details of JNDI.
 */
public interface ILdapUtil {
   /**
    * Create a new object with the specified attributes at the target (absolute)
    * object name.
    * 
    * @param targetDN
    * @param objAttrs
    * @return String new DN of the object
    * @throws LdapAccessException
    */
   public String addToGlobalLdap(String targetDN, Attributes objAttrs) throws LdapAccessException;

   /**
    * Delete the target node by its object name.
    * 
    * @param targetDN
    * @throws LdapAccessException
    */
   public void deleteInGlobalLdap(final String targetDN) throws LdapAccessException;

   /**
    * Update the target node with the supplied modifications.
    * 
    * @param dn
    * @param mods
    * @throws LdapAccessException
    */
   public void updateInGlobalLdap(final String dn, final ModificationItem[] mods) throws LdapAccessException;

   /**
    * Search immediate children of specified (relative) DN, applying filter.
    * 
    * @param baseDN
    * @param filter
    * @return the attributes of the matching entries
    * @throws LdapAccessException
    */
   public List<Attributes> searchOneLevelFromGlobalLdap(final String baseDN, final String filter) throws LdapAccessException;

}
