/*
 * Empty root element answering a refresh call. It has no fields, so it marshals with no content
 * and unmarshals to a bare instance.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshFirewallResponse" )
public class RefreshFirewallResponse implements Serializable {


}
