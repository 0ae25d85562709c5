/*
 * At Spring startup, reads the configuration XML of the "VC" plugin and asks each enabled host in
 * it to update this server's extension. The parser is configured not to expand external entities.
 * The single guid and each host's URL, user name and decrypted password are passed as constructor
 * arguments to a helper bean fetched from the application context, and the code then calls
 * updateVcoServer on that helper. Every exception is caught and logged, so a failure never stops
 * the context from starting, but it does end processing of the remaining hosts.
 */
package com.vmware.o11n.cis;

import ch.dunes.util.EncryptHelper;
import ch.dunes.vso.sdk.helper.SDKHelper;

import com.vmware.o11n.configuration.util.ExtensionHelper;

import java.io.File;

import javax.annotation.PostConstruct;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Component
@Scope("singleton")
public class ExtensionChecker {
    private static Logger log = LoggerFactory.getLogger(ExtensionChecker.class);
    @Autowired
    private ApplicationContext applicationContext;

    private ExtensionHelper getVcoinExtensionHelperBean(String vcSdkUri, String username, String password, String guid) {
        // getBean with arguments uses them to build the named bean, so every call gets a helper
        // bound to that host's credentials.
        return (ExtensionHelper)applicationContext.getBean("vcoinExtensionHelperWithUsername", new Object[] {vcSdkUri, username, password, guid});
    }

    /**
     * Check the registered vCenter Servers (if any) and update the vCO Server
     * extension when necessary.
     */
    @PostConstruct
    public void updateExtensions() {
        try {
            // get all vCenter involved
            String vcCfgPath = SDKHelper.getConfigurationPathForPluginName("VC");
            File vcCfg = new File(vcCfgPath);
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or DTDs
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder documentBuilder = null;
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = null;
            // A missing file is treated as having no hosts to update, and the method returns
            // without parsing.
            if (!vcCfg.exists()) {
                log.info("No vCenter plugin configuration exists. Skip extension update.");
                return;
            }
            document = documentBuilder.parse(vcCfg);
            // get guid from config
            NodeList guidList = document.getElementsByTagName("guid");
            // Exactly one guid element is required. Zero or several cause an error to be logged
            // and no host to be processed.
            if (guidList.getLength() == 1) {
                String guid = guidList.item(0).getTextContent();
                NodeList nodeList = document.getElementsByTagName("virtual-infrastructure-host");
                hostLoop: for (int i = 0; i < nodeList.getLength(); i++) {
                    // get login data from configuration
                    String vcSdkUri = null;
                    String username = null;
                    String password = null;
                    NodeList childNodes = nodeList.item(i).getChildNodes();
                    for (int j = 0; j < childNodes.getLength(); j++) {
                        Node item = childNodes.item(j);
                        if ("url".equals(item.getNodeName())) {
                            vcSdkUri = item.getTextContent();
                        }
                        // Any enabled child whose text is not exactly "true" skips the whole host,
                        // wherever it appears among the children. A host with no enabled element
                        // is processed.
                        if ("enabled".equals(item.getNodeName()) && !"true".equals(item.getTextContent())) {
                            continue hostLoop;
                        }
                        if ("administrator-username".equals(item.getNodeName())) {
                            username = item.getTextContent();
                        }
                        if ("administrator-password".equals(item.getNodeName())) {
                            // The stored password is encrypted and is decrypted before it is
                            // handed to the helper.
                            password = EncryptHelper.decrypt(item.getTextContent());
                        }
                    }
                    log.info("Checking extension at " + vcSdkUri);
                    // Any of URL, user name or password that is missing from the host entry is
                    // passed as null.
                    ExtensionHelper vcoinExtensionHelper = getVcoinExtensionHelperBean(vcSdkUri, username, password, guid);
                    if (vcoinExtensionHelper != null) {
                        vcoinExtensionHelper.updateVcoServer();
                    } else {
                        log.error("vCoin extension helper is missing - internal configuration error");
                        Thread.dumpStack();
                    }
                }
            }
            else {
                log.error("No GUID found in " + vcCfgPath);
            }
        }
        catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }
}
