/*
 * Root element ReplaceSmartCardTrustAnchorsResponse with no content; it is an empty reply element,
 * so the class declares no fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ReplaceSmartCardTrustAnchorsResponse")
public class ReplaceSmartCardTrustAnchorsResponse
    implements Serializable
{


}
