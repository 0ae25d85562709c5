/*
 * Subclass that adds no fields; only its XML type name,
 * HostSystemSwapConfigurationHostCacheOption, tells it apart, while the key is inherited.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationHostCacheOption")
public class HostSystemSwapConfigurationHostCacheOption
    extends HostSystemSwapConfigurationSystemSwapOption
    implements Serializable
{


}
