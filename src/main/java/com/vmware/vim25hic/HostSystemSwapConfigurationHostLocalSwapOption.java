/*
 * Subclass that adds no fields; only its XML type name,
 * HostSystemSwapConfigurationHostLocalSwapOption, tells it apart, while the key is inherited from
 * the base.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationHostLocalSwapOption")
public class HostSystemSwapConfigurationHostLocalSwapOption
    extends HostSystemSwapConfigurationSystemSwapOption
    implements Serializable
{


}
