/*
 * Empty root element for the refresh reply. Its anonymous type holds no fields, so marshalling
 * always produces an empty element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "" )
@XmlRootElement( name = "RefreshRecommendationResponse" )
public class RefreshRecommendationResponse implements Serializable {


}
