package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Element declarations for the optional, nillable children that the request wrappers hold as
 * JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String NS = "http://com.vmware.vim.vasa/2.0/xsd";

    @XmlElementDecl(namespace = NS, name = "hostUuid", scope = UnbindAllVirtualVolumesFromHost.class)
    public JAXBElement<String> createUnbindAllVirtualVolumesFromHostHostUuid(String value) {
        return new JAXBElement<String>(new QName(NS, "hostUuid"), String.class, UnbindAllVirtualVolumesFromHost.class, value);
    }
}
