/*
 * Collects the product name, version and build for each host and for the vCenter instance by
 * sending one fixed XQuery to the query service, then turns the XML reply into AssetAboutInfo
 * values. The public method borrows a client stub from the provider and passes it to the
 * package-level overload. That overload runs the query, owns the response stream and hands it to
 * parseResultStream, which works through it with DOM and XPath. Failures while borrowing, querying
 * or parsing are logged at error level and rethrown as CurrentAssetPropertiesException, while
 * problems returning the stub or closing the stream are logged as warnings and swallowed.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.CurrentAssetAboutInfoDao;
import com.vmware.vim.license.dao.asset.data.AssetAboutInfo;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.qs.util.VcInventoryQsUtil;
import com.vmware.vim.license.xml.XMLEnvironment;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides access to the about information of hosts and VCs in the inventory.
 * This info is basically the product name, version and build of VC and hosts.
 */
public class CurrentAssetAboutInfoDaoQsImpl implements
        CurrentAssetAboutInfoDao {

    // ====== Constants      ======

    private static final String ASSET_ABOUT_INFO_QUERY =
            
            "declare namespace qs=\"urn:vmware:queryservice\";\n" +
            "declare namespace vim25=\"urn:vim25\";\n" +
            
            "\n" +
            "<assets>\n" +
            "{\n" +
            "   for $hostId in /vim25:HostSystem/@qs:id\n" +
            "   let $productName := /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:product/vim25:name/text()\n" +
            "   let $version := /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:product/vim25:version/text()\n" +
            "   let $build := /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:product/vim25:build/text()\n" +
            "   return\n" +
            "      <host id=\"{$hostId}\">\n" +
            "         <about>{$productName}, version - {$version}, build - {$build}</about>\n" +
            "      </host>\n" +
            "}\n" +
            "{\n" +
            "   let $vcId := /vim25:ServiceInstance/vim25:content/vim25:about/vim25:instanceUuid\n" +
            "   let $productName := /vim25:ServiceInstance/vim25:content/vim25:about/vim25:name/text()\n" +
            "   let $version := /vim25:ServiceInstance/vim25:content/vim25:about/vim25:version/text()\n" +
            "   let $build := /vim25:ServiceInstance/vim25:content/vim25:about/vim25:build/text()\n" +
            "   return\n" +
            "      <vc id=\"{$vcId}\">\n" +
            "         <about>{$productName}, version - {$version}, build - {$build}</about>\n" +
            "      </vc>\n" +
            "}\n" +
            "</assets>";
    
    /**
     * Shared by all instances; each log call below is guarded by its level check.
     */
    private static Log _log =
            LogFactory.getLog(CurrentAssetAboutInfoDaoQsImpl.class.getName());
    
    
    // ====== Instance Data  ======
    
    private QsClientStubProvider _qsClientStubProvider;
    private XMLEnvironment _xmlEnvironment;
    
    
    // ====== Construction   ======

    public CurrentAssetAboutInfoDaoQsImpl(
            QsClientStubProvider qsClientStubProvider,
            XMLEnvironment xmlEnvironment) {
        
        this._qsClientStubProvider = qsClientStubProvider;
        this._xmlEnvironment = xmlEnvironment;
    }
    

    // ====== Public Methods ======
    
    @Override
    public List<AssetAboutInfo> getAboutInfoPerAsset() throws CurrentAssetPropertiesException {
        // Declared outside the try so that the finally block below can return it to the provider.
        QsClientStub qsClientStub = null;
        try {
            // Get the connection for querying from QS
            qsClientStub = _qsClientStubProvider.borrowQsClientStub();
        }
        catch (Exception e) {
            if (_log.isErrorEnabled()) {
                _log.error("Can't obtain QS connection: ", e);
            }
            // Thrown before the try/finally begins, so a stub that was never borrowed is never
            // handed back.
            throw new CurrentAssetPropertiesException(e);
        }
        try {
            // The finally block returns the stub whether querying and parsing succeed or throw. A
            // failure while returning it is only logged, so it replaces neither the result nor the
            // original exception.
            return getAboutInfoPerAsset(qsClientStub);
        } finally {
            try {
                // release QsClient connection back to pool
                _qsClientStubProvider.returnQsClientStub(qsClientStub);
            } catch (Exception e) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Error releasing QS connection: ", e);
                }
            }
        }
    }
    
    
    // ==== Package Methods =====
    
    List<AssetAboutInfo> getAboutInfoPerAsset(QsClientStub qsClientStub)
            throws CurrentAssetPropertiesException {

        InputStream responseStream = null;
        try {
            // Execute query through QS
            QueryDispatcher queryDispatcher = qsClientStub.getQueryDispatcher();
            
            Map<String, Object> queryOptions = new HashMap<String, Object>();
            // The option map is keyed by the enum constant's name and sets the FEDERATED option to
            // false for this query.
            queryOptions.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE); 
            
            // The reply has one host element per HostSystem and a vc element for the
            // ServiceInstance. Each carries an id attribute and an about child of the form "name,
            // version - v, build - b".
            QueryDispatcher.QueryResponse queryResponse = queryDispatcher.query(ASSET_ABOUT_INFO_QUERY, queryOptions);
            responseStream = queryResponse.getResponseStream();
        } catch (ClientException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Error querying assets about info: ", e);
            }
            throw new CurrentAssetPropertiesException(e);
        }
        
        // Only reached when the query returned, so the stream is set here. It is closed after
        // parsing even if parsing throws, and a failing close is only logged.
        try {
            // Parse the results
            return parseResultStream(responseStream);
        } finally {
            try {
                responseStream.close();
            } catch (IOException e) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Unable to close query response: ", e);
                }
            }
        }
    }
    
    List<AssetAboutInfo> parseResultStream(InputStream resultStream) throws CurrentAssetPropertiesException {
        DocumentBuilder documentBuilder = null;
        Document document = null;
        try {
            // A new builder is taken from the shared factory on every call, so no parse reuses
            // another's DocumentBuilder.
            documentBuilder = _xmlEnvironment.getDocumentBuilderFactory().newDocumentBuilder();
        }
        catch (ParserConfigurationException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Error parsing query response: ", e);
            }
            throw new CurrentAssetPropertiesException(e);
        }
        
        try {
            // Any failure while parsing, including I/O errors on the stream, is wrapped the same
            // way.
            document = documentBuilder.parse(resultStream);
        }
        catch (Exception e) {
            if (_log.isErrorEnabled()) {
                _log.error("Error parsing query response: ", e);
            }
            throw new CurrentAssetPropertiesException(e);
        }
        
        List<AssetAboutInfo> result = new ArrayList<AssetAboutInfo>();
        XPath xpath = _xmlEnvironment.getXPathFactory().newXPath();
        
        try {
            // Process hosts
            NodeList hostNodes = (NodeList)xpath.evaluate("//assets/host", document, XPathConstants.NODESET);
            for (int i = 0; i < hostNodes.getLength(); i++) {
                Node hostNode = hostNodes.item(i);
                Node idAttributeNode = hostNode.getAttributes().getNamedItem("id");
                // The raw id attribute goes through VcInventoryQsUtil.getHostId before it becomes
                // the asset id, whereas the vCenter id below is used exactly as returned.
                String hostId = VcInventoryQsUtil.getHostId(idAttributeNode.getNodeValue());
                
                // Evaluated relative to this host element, so it picks the text of its own about
                // child.
                Node aboutNode = (Node)xpath.evaluate("about/text()", hostNode, XPathConstants.NODE);
                String aboutInfo = aboutNode.getNodeValue();
                
                AssetAboutInfo assetProperty = new AssetAboutInfo(hostId, aboutInfo);
                result.add(assetProperty);
            }
            
            // Process vCenter
            NodeList vcNodes = (NodeList)xpath.evaluate("//assets/vc", document, XPathConstants.NODESET);
            for (int i = 0; i < vcNodes.getLength(); i++) {
                Node vcNode = vcNodes.item(i);
                Node idAttributeNode = vcNode.getAttributes().getNamedItem("id");
                String vcId = idAttributeNode.getNodeValue();
                
                Node aboutNode = (Node)xpath.evaluate("about/text()", vcNode, XPathConstants.NODE);
                String aboutInfo = aboutNode.getNodeValue();
                
                AssetAboutInfo assetProperty = new AssetAboutInfo(vcId, aboutInfo);
                result.add(assetProperty);
            }
        }
        catch (XPathExpressionException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Error parsing query response: ", e);
            }
            throw new CurrentAssetPropertiesException(e);
        }
        
        // Empty when the reply has no host or vc elements; nothing here removes duplicate ids.
        return result;
    }
}
