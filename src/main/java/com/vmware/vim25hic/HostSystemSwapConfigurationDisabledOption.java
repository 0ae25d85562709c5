/*
 * Subclass that adds no fields; its XML type name alone,
 * HostSystemSwapConfigurationDisabledOption, tells it apart, while the key comes from the base.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemSwapConfigurationDisabledOption")
public class HostSystemSwapConfigurationDisabledOption
    extends HostSystemSwapConfigurationSystemSwapOption
    implements Serializable
{


}
