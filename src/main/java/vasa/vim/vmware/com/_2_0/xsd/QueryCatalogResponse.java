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
@XmlRootElement(name = "queryCatalogResponse")
public class QueryCatalogResponse {

    @XmlElement(name = "return")
    protected List<com.vmware.vim.vasa.data.xsd.MessageCatalog> _return;

    public List<com.vmware.vim.vasa.data.xsd.MessageCatalog> getReturn() {
        if (_return == null) {
            _return = new ArrayList<com.vmware.vim.vasa.data.xsd.MessageCatalog>();
        }
        return this._return;
    }
}
