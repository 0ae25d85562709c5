package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FirewallProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirewallProfile", propOrder = { "ruleset" })
public class FirewallProfile extends ApplyProfile implements Serializable {

  // Holds only this subclass's elements. Fields inherited from ApplyProfile are written before
  // ruleset in the XML.
  protected List<FirewallProfileRulesetProfile> ruleset;

  /**
   * Gets the value of the ruleset property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the ruleset property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getRuleset().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link FirewallProfileRulesetProfile }
   * 
   * 
   */
  public List<FirewallProfileRulesetProfile> getRuleset() {
    // Creating the list on first access means no null check is needed. An absent ruleset reads as
    // empty.
    if (ruleset == null) {
      ruleset = new ArrayList<FirewallProfileRulesetProfile>();
    }
    // The live list is returned, so edits here change what is marshalled.
    return this.ruleset;
  }

}
