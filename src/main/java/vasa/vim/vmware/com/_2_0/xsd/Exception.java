package vasa.vim.vmware.com._2_0.xsd;

import com.vmware.vim.vasa.replication.fault.xsd.ReplicationFault;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Exception complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Exception">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element group="{http://vasa/2.0}Exception" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exception", propOrder = {
    "exception"
})
@XmlSeeAlso({
    // Inside this package the name Exception means this class, not java.lang.Exception, and this
    // class is not a Throwable. The listed classes are registered with the JAXB context so the
    // untyped exception field can carry any of them, told apart by xsi:type.
    com.vmware.vim.vasa.fault.xsd.InvalidSession.class,
    com.vmware.vim.vasa.fault.xsd.PermissionDenied.class,
    com.vmware.vim.vasa.fault.xsd.NotFound.class,
    com.vmware.vim.vasa.fault.xsd.InvalidArgument.class,
    com.vmware.vim.vasa.fault.xsd.NotSupported.class,
    com.vmware.vim.vasa.fault.xsd.ResourceInUse.class,
    com.vmware.vim.vasa.fault.xsd.OutOfResource.class,
    com.vmware.vim.vasa.fault.xsd.InvalidProfile.class,
    com.vmware.vim.vasa.fault.xsd.SnapshotTooMany.class,
    com.vmware.vim.vasa.fault.xsd.NotImplemented.class,
    com.vmware.vim.vasa.fault.xsd.InactiveProvider.class,
    com.vmware.vim.vasa.fault.xsd.VasaProviderBusy.class,
    com.vmware.vim.vasa.fault.xsd.IncompatibleVolume.class,
    com.vmware.vim.vasa.fault.xsd.TooMany.class,
    com.vmware.vim.vasa.fault.xsd.Timeout.class,
    com.vmware.vim.vasa.fault.xsd.InvalidCertificate.class,
    com.vmware.vim.vasa.fault.xsd.InvalidLogin.class,
    com.vmware.vim.vasa.fault.xsd.NotCancellable.class,
    com.vmware.vim.vasa.fault.xsd.InvalidStatisticsContext.class,
    com.vmware.vim.vasa.fault.xsd.ActivateProviderFailed.class,
    com.vmware.vim.vasa.fault.xsd.NoAvailablePaths.class,
    com.vmware.vim.vasa.fault.xsd.VasaFault.class,
    com.vmware.vim.vasa.fault.xsd.ContainerNamespaceMismatch.class,
    com.vmware.vim.vasa.fault.xsd.DuplicateEntry.class,
    com.vmware.vim.vasa.fault.xsd.OutOfProvisioningResource.class,
    com.vmware.vim.vasa.fault.xsd.StorageFault.class,
    com.vmware.vim.vasa.fault.xsd.LostEvent.class,
    com.vmware.vim.vasa.fault.xsd.LostAlarm.class,
    ReplicationFault.class
})
public class Exception extends com.vmware.vim.vasa.AdbBean {

    // The field is typed Object, so the concrete class decides what is written. That class must be
    // one the context knows, such as those listed above.
    @XmlElement(name = "Exception")
    protected Object exception;

    /**
     * Gets the value of the exception property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getException() {
        // Returns null when the message carried no Exception element.
        return exception;
    }

    /**
     * Sets the value of the exception property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setException(Object value) {
        this.exception = value;
    }

}
