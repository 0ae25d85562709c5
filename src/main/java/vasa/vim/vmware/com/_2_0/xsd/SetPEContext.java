package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"listOfHostPE"})
@XmlRootElement(name = "setPEContext")
public class SetPEContext {

    protected List<com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint> listOfHostPE;

    public List<com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint> getListOfHostPE() {
        if (listOfHostPE == null) {
            listOfHostPE = new ArrayList<com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint>();
        }
        return this.listOfHostPE;
    }
}
