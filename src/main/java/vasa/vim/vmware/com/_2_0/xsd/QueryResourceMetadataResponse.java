package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"_return"})
@XmlRootElement(name = "queryResourceMetadataResponse")
public class QueryResourceMetadataResponse {

    @XmlElement(name = "return")
    protected List<com.vmware.vim.vasa.data.policy.placement.xsd.ProvisioningResource> _return;

    public List<com.vmware.vim.vasa.data.policy.placement.xsd.ProvisioningResource> getReturn() {
        if (_return == null) {
            _return = new ArrayList<com.vmware.vim.vasa.data.policy.placement.xsd.ProvisioningResource>();
        }
        return this._return;
    }
}
