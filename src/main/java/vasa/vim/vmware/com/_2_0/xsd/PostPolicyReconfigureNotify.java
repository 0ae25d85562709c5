package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"reconfigDetails"})
@XmlRootElement(name = "postPolicyReconfigureNotify")
public class PostPolicyReconfigureNotify {

    protected List<com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo> reconfigDetails;

    public List<com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo> getReconfigDetails() {
        if (reconfigDetails == null) {
            reconfigDetails = new ArrayList<com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo>();
        }
        return this.reconfigDetails;
    }
}
