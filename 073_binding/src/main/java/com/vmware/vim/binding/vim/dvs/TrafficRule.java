package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.NegatableExpression;
import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The TrafficRule class captures the metainformation for traffic rule. 
 * <p>
 * A TrafficRule includes following information 
 * <ul>
 * <li>Qualifiers to apply (for instance one or more IpQualifiers) 
 * <li>Action to apply 
 * <li>Direction of the traffic the rule applies to 
 * </ul>
 */
@wsdlName("DvsTrafficRule")
@data
@propertyOrder(value = {
   "key",
   "description",
   "sequence",
   "qualifier",
   "action",
   "direction"
})
@versionClass(version9.class)
public interface TrafficRule extends DynamicData {

   /**
    * Key of the rule. This key can be any string which could either be 
    * generated server side or client side. 
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getKey();

   /**
    * Key of the rule. This key can be any string which could either be 
    * generated server side or client side. 
    * @param key
    */
   @optional
   @versionClass(version9.class)
   public void setKey(String key);

   /**
    * Optional user-defined description of the rule. 
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getDescription();

   /**
    * Optional user-defined description of the rule. 
    * @param description
    */
   @optional
   @versionClass(version9.class)
   public void setDescription(String description);

   /**
    * Property used to indicate the sequence in which to apply the rule. 
    * @return Integer
    */
   @optional
   @versionClass(version9.class)
   public Integer getSequence();

   /**
    * Property used to indicate the sequence in which to apply the rule. 
    * @param sequence
    */
   @optional
   @versionClass(version9.class)
   public void setSequence(Integer sequence);

   // Marked as a map, unlike the tcpOptions list in IpQualifier. Keep the same annotation on the
   // getter and the setter. Because the property is optional, expect a null array when no
   // qualifier is set.
   @map
   @optional
   @versionClass(version9.class)
   public Qualifier[] getQualifier();

   // Must carry the same map and optional markings as the getter, so that both accessors describe
   // one property.
   @map
   @optional
   @versionClass(version9.class)
   public void setQualifier(Qualifier[] qualifier);

   /**
    * Action to be performed when traffic matches the qualifier(s). 
    * @return Action
    */
   @optional
   @versionClass(version9.class)
   public Action getAction();

   /**
    * Action to be performed when traffic matches the qualifier(s). 
    * @param action
    */
   @optional
   @versionClass(version9.class)
   public void setAction(Action action);

   /**
    * Direction of the traffic to which this rule is to be applied, 
    * one of the {@link RuleDirectionType} values. 
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getDirection();

   /**
    * Direction of the traffic to which this rule is to be applied, 
    * one of the {@link RuleDirectionType} values. 
    * @param direction
    */
   @optional
   @versionClass(version9.class)
   public void setDirection(String direction);


   /**
    * <code>DvsNetworkRuleDirectionType</code> defines the traffic directions 
    * the rule can apply to. 
    * <p>
    * It can apply to incoming, outgoing or both directions. 
    */
   @wsdlName("DvsNetworkRuleDirectionType")
   @versionClass(version9.class)
   public static enum RuleDirectionType {
      /**
       * The direction field is a plain String that holds one of these names. Renaming a constant
       * therefore changes the value that has to be sent.
       */
      incomingPackets, 
      outgoingPackets, 
      both;
   }

   /**
    * DvsNetworkRuleRedirectActionOption defines the options which can be sent 
    * with redirect actions such as divert, forward-to-dvport and jump. 
    */
   @wsdlName("DvsNetworkRuleRedirectActionOption")
   @versionClass(dev.class)
   public static enum RedirectActionOption {
      /**
       * The option fields of ForwardToDvportAction, JumpAction and DivertAction are plain Strings.
       * They hold one of these names, so renaming a constant changes the accepted value.
       */
      log, 
      copy, 
      none;
   }


   // Belongs to the dev version, not version9, like JumpAction, DivertAction and TCPOptions.
   // Neither field is marked optional, so option and dvPortKey must both be set.
   @wsdlName("DvsForwardToDvportNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "option",
      "dvPortKey"
   })
   @versionClass(dev.class)
   public static interface ForwardToDvportAction extends Action {

      // This field is required. Its value is one of the RedirectActionOption names.
      @versionClass(dev.class)
      public String getOption();

      @versionClass(dev.class)
      public void setOption(String option);

      @versionClass(dev.class)
      public String getDvPortKey();

      @versionClass(dev.class)
      public void setDvPortKey(String dvPortKey);
   }

   // This redirect action points at another rule set by key. Both fields are required.
   @wsdlName("DvsJumpNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "option",
      "ruleSetKey"
   })
   @versionClass(dev.class)
   public static interface JumpAction extends Action {

      // This field is required. Its value is one of the RedirectActionOption names.
      @versionClass(dev.class)
      public String getOption();

      @versionClass(dev.class)
      public void setOption(String option);

      @versionClass(dev.class)
      public String getRuleSetKey();

      @versionClass(dev.class)
      public void setRuleSetKey(String ruleSetKey);
   }

   // This redirect action targets a service by id. Both fields are required.
   @wsdlName("DvsDivertNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "option",
      "serviceId"
   })
   @versionClass(dev.class)
   public static interface DivertAction extends Action {

      // This field is required. Its value is one of the RedirectActionOption names.
      @versionClass(dev.class)
      public String getOption();

      @versionClass(dev.class)
      public void setOption(String option);

      @versionClass(dev.class)
      public String getServiceId();

      @versionClass(dev.class)
      public void setServiceId(String serviceId);
   }

   // This type has no fields. Only its concrete subtype, sent under its wsdl name, tells the
   // action apart.
   @wsdlName("DvsCopyNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface CopyAction extends Action {

   }

   // This type has no fields. The subtype alone selects the action.
   @wsdlName("DvsPuntNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface PuntAction extends Action {

   }

   // The single field is required. The replacement MAC is carried as a String, not as a
   // MacAddress.
   @wsdlName("DvsMacRewriteNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "rewriteMac"
   })
   @versionClass(version9.class)
   public static interface MacRewriteAction extends Action {

      @versionClass(version9.class)
      public String getRewriteMac();

      @versionClass(version9.class)
      public void setRewriteMac(String rewriteMac);
   }

   // The encapsulation address is required and typed as SingleIp, so only a single address fits
   // here.
   @wsdlName("DvsGreEncapNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "encapsulationIp"
   })
   @versionClass(version9.class)
   public static interface GreAction extends Action {

      @versionClass(version9.class)
      public SingleIp getEncapsulationIp();

      @versionClass(version9.class)
      public void setEncapsulationIp(SingleIp encapsulationIp);
   }

   // This type has no fields. The subtype alone selects the action.
   @wsdlName("DvsLogNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface LogAction extends Action {

   }

   // packetsPerSecond is a primitive int and is not optional, so it can never be null and is
   // always present.
   @wsdlName("DvsRateLimitNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "packetsPerSecond"
   })
   @versionClass(version9.class)
   public static interface RateLimitAction extends Action {

      @versionClass(version9.class)
      public int getPacketsPerSecond();

      @versionClass(version9.class)
      public void setPacketsPerSecond(int packetsPerSecond);
   }

   // The two tags are independent. Either one, both or neither may be set.
   @wsdlName("DvsUpdateTagNetworkRuleAction")
   @data
   @propertyOrder(value = {
      "qosTag",
      "dscpTag"
   })
   @versionClass(version9.class)
   public static interface UpdateTagAction extends Action {

      // Uses the Integer wrapper so that null can stand for an unset tag.
      @optional
      @versionClass(version9.class)
      public Integer getQosTag();

      @optional
      @versionClass(version9.class)
      public void setQosTag(Integer qosTag);

      @optional
      @versionClass(version9.class)
      public Integer getDscpTag();

      @optional
      @versionClass(version9.class)
      public void setDscpTag(Integer dscpTag);
   }

   // This type has no fields. The subtype alone selects the action.
   @wsdlName("DvsAcceptNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface AcceptAction extends Action {

   }

   // This type has no fields. The subtype alone selects the action.
   @wsdlName("DvsDropNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface DropAction extends Action {

   }

   // The only criterion is optional, so an instance may carry no criterion at all.
   @wsdlName("DvsSystemTrafficNetworkRuleQualifier")
   @data
   @propertyOrder(value = {
      "typeOfSystemTraffic"
   })
   @versionClass(version9.class)
   public static interface SystemTrafficQualifier extends Qualifier {

      @optional
      @versionClass(version9.class)
      public StringExpression getTypeOfSystemTraffic();

      @optional
      @versionClass(version9.class)
      public void setTypeOfSystemTraffic(StringExpression typeOfSystemTraffic);
   }

   // All four criteria are optional. Protocol and vlanId are IntExpressions rather than plain
   // ints.
   @wsdlName("DvsMacNetworkRuleQualifier")
   @data
   @propertyOrder(value = {
      "sourceAddress",
      "destinationAddress",
      "protocol",
      "vlanId"
   })
   @versionClass(version9.class)
   public static interface MacQualifier extends Qualifier {

      @optional
      @versionClass(version9.class)
      public MacAddress getSourceAddress();

      @optional
      @versionClass(version9.class)
      public void setSourceAddress(MacAddress sourceAddress);

      @optional
      @versionClass(version9.class)
      public MacAddress getDestinationAddress();

      @optional
      @versionClass(version9.class)
      public void setDestinationAddress(MacAddress destinationAddress);

      @optional
      @versionClass(version9.class)
      public IntExpression getProtocol();

      @optional
      @versionClass(version9.class)
      public void setProtocol(IntExpression protocol);

      @optional
      @versionClass(version9.class)
      public IntExpression getVlanId();

      @optional
      @versionClass(version9.class)
      public void setVlanId(IntExpression vlanId);
   }

   /**
    * Discriminated Union class to represent IPPort container, identified by its container id.
    */
   @wsdlName("DvsIpPortContainer")
   @data
   @propertyOrder(value = {
      "containerId"
   })
   @versionClass(version9.class)
   public static interface IpPortContainer extends IpPort {

      // Required. This is the only field that identifies the container.
      @versionClass(version9.class)
      public String getContainerId();

      @versionClass(version9.class)
      public void setContainerId(String containerId);
   }

   /**
    * Discriminated Union class to represent IPPort range.
    * <p>Port range has start and end port numbers.
    */
   @wsdlName("DvsIpPortRange")
   @data
   @propertyOrder(value = {
      "startPortNumber",
      "endPortNumber"
   })
   @versionClass(version9.class)
   public static interface IpPortRange extends IpPort {

      // Start and end are separate required ints. This type enforces no ordering between them.
      @versionClass(version9.class)
      public int getStartPortNumber();

      @versionClass(version9.class)
      public void setStartPortNumber(int startPortNumber);

      @versionClass(version9.class)
      public int getEndPortNumber();

      @versionClass(version9.class)
      public void setEndPortNumber(int endPortNumber);
   }

   /**
    * Discriminated Union class to represent Single IPPort.
    */
   @wsdlName("DvsSingleIpPort")
   @data
   @propertyOrder(value = {
      "portNumber"
   })
   @versionClass(version9.class)
   public static interface SingleIpPort extends IpPort {

      // Required primitive int, so it can never be null.
      @versionClass(version9.class)
      public int getPortNumber();

      @versionClass(version9.class)
      public void setPortNumber(int portNumber);
   }

   /**
    * Super class to define different types of ipport 
    * <p>
    * used as the source or destination ipport info.
    */
   @wsdlName("DvsIpPort")
   @data
   @versionClass(version9.class)
   public static interface IpPort extends NegatableExpression {

   }

   // Extends NegatableExpression, as IpPort does. type and length are required ints and value is a
   // required String.
   @wsdlName("DvsTcpOptions")
   @data
   @propertyOrder(value = {
      "type",
      "length",
      "value"
   })
   @versionClass(dev.class)
   public static interface TCPOptions extends NegatableExpression {

      @versionClass(dev.class)
      public int getType();

      @versionClass(dev.class)
      public void setType(int type);

      @versionClass(dev.class)
      public int getLength();

      @versionClass(dev.class)
      public void setLength(int length);

      @versionClass(dev.class)
      public String getValue();

      @versionClass(dev.class)
      public void setValue(String value);
   }

   // Every criterion is optional. tcpOptions is the only list here and the only property that
   // belongs to the dev version.
   @wsdlName("DvsIpNetworkRuleQualifier")
   @data
   @propertyOrder(value = {
      "sourceAddress",
      "destinationAddress",
      "protocol",
      "sourceIpPort",
      "destinationIpPort",
      "tcpFlags",
      "tcpOptions"
   })
   @versionClass(version9.class)
   public static interface IpQualifier extends Qualifier {

      @optional
      @versionClass(version9.class)
      public IpAddress getSourceAddress();

      @optional
      @versionClass(version9.class)
      public void setSourceAddress(IpAddress sourceAddress);

      @optional
      @versionClass(version9.class)
      public IpAddress getDestinationAddress();

      @optional
      @versionClass(version9.class)
      public void setDestinationAddress(IpAddress destinationAddress);

      @optional
      @versionClass(version9.class)
      public IntExpression getProtocol();

      @optional
      @versionClass(version9.class)
      public void setProtocol(IntExpression protocol);

      @optional
      @versionClass(version9.class)
      public IpPort getSourceIpPort();

      @optional
      @versionClass(version9.class)
      public void setSourceIpPort(IpPort sourceIpPort);

      @optional
      @versionClass(version9.class)
      public IpPort getDestinationIpPort();

      @optional
      @versionClass(version9.class)
      public void setDestinationIpPort(IpPort destinationIpPort);

      @optional
      @versionClass(version9.class)
      public IntExpression getTcpFlags();

      @optional
      @versionClass(version9.class)
      public void setTcpFlags(IntExpression tcpFlags);

      // Marked for the dev version, while the rest of IpQualifier is version9. It is a list, not a
      // map, and may be null when unset.
      @list
      @optional
      @versionClass(dev.class)
      public TCPOptions[] getTcpOptions();

      @list
      @optional
      @versionClass(dev.class)
      public void setTcpOptions(TCPOptions tcpOptions[]);
   }

   /**
    * Super class to define different types of actions 
    * <p>
    * to be applied on the network rule.
    */
   @wsdlName("DvsNetworkRuleAction")
   @data
   @versionClass(version9.class)
   public static interface Action extends DynamicData {

   }

   /**
    * Super class to define the qualifiers a rule matches traffic on, 
    * like system traffic, MAC or IP qualifiers.
    */
   @wsdlName("DvsNetworkRuleQualifier")
   @data
   @propertyOrder(value = {
      "key"
   })
   @versionClass(version9.class)
   public static interface Qualifier extends DynamicData {

      // Optional, so a qualifier may have no key.
      @optional
      @versionClass(version9.class)
      public String getKey();

      @optional
      @versionClass(version9.class)
      public void setKey(String key);
   }
}
