package com.vmware.computer.ldap.ubid;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.vmware.computer.ldap.AttributeDef;
import com.vmware.computer.ldap.LdapModifyEntryRequest;
import com.vmware.computer.ldap.LdapRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * UnboundID implementation of LDAP modify entry request.
 */
public class UbidModifyEntryRequest extends LdapModifyEntryRequest
{
  /**
   * Modifications keep the order of the calls that added them. getModifications returns this same
   * list.
   */
  private final List<Modification> modifications = new ArrayList<Modification>();

  /**
   * Instantiate an instance of UbidModifyEntryRequest.
   */
  protected UbidModifyEntryRequest(String dn)
  {
    super(dn);
  }

  /**
   * Replace a string attribute value.
   * @param attrDef string based attribute definition
   * @param values one or more string values for the attribute
   */
  @Override
  public void replaceAttribute(AttributeDef attrDef, String... values)
  {
    // REPLACE drops all existing values of the attribute and stores the given ones.
    Modification mod = new Modification(ModificationType.REPLACE, attrDef.getAttributeName(), values);
    modifications.add(mod);
  }

  /**
   * Replace a binary attribute value.
   * @param attrDef  Binary based attribute definition
   * @param values one or more binary values for the attribute
   */
  @Override
  public void replaceAttribute(AttributeDef attrDef, byte[]... values)
  {
    Modification mod = new Modification(ModificationType.REPLACE, attrDef.getAttributeName(), values);
    modifications.add(mod);
  }

  @Override
  public void addAttribute(AttributeDef attrDef, String... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  @Override
  public void addAttribute(AttributeDef attrDef, byte[]... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  @Override
  public void deleteAttribute(AttributeDef attrDef)
  {
    // DELETE with no values removes the whole attribute from the entry.
    Modification mod = new Modification(ModificationType.DELETE, attrDef.getAttributeName());
    modifications.add(mod);
  }

  @Override
  public void addAttributeValues(AttributeDef attrDef, String... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  @Override
  public void addAttributeValues(AttributeDef attrDef, byte[]... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  @Override
  public void deleteAttributeValues(AttributeDef attrDef, String... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  @Override
  public void deleteAttributeValues(AttributeDef attrDef, byte[]... values)
  {
    throw new LdapRuntimeException.LdapNotYetImplementedException();
  }

  /**
   * Package-private, so only this package can read the list. It returns the internal list, so
   * changes made through it alter this request.
   */
  List<Modification> getModifications()
  {
    return modifications;
  }
}
