package com.vmware.vdi.crypto;

import com.vmware.vdi.commonutils.Base64;

import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The broker's side of the security server pairing messages: reads one round of a J-PAKE exchange
 * from its XML form and hands it to the responder, and opens the configuration data the paired
 * server sends under the keys that the exchange established.
 *
 * <pre>
 * &lt;pake-exchange round="1"&gt; &lt;term gx="" gv="" r=""/&gt; &lt;term gx="" gv="" r=""/&gt; &lt;/pake-exchange&gt;
 * &lt;pake-exchange round="2"&gt; &lt;term A="" gA="" gv="" r=""/&gt; &lt;/pake-exchange&gt;
 * &lt;pake-exchange round="3"&gt; &lt;term h=""/&gt; &lt;/pake-exchange&gt;
 * </pre>
 *
 * Numbers are hexadecimal, h is the Base64 key confirmation of {@link JPakeSupport#buildRound3Hash}.
 * Encrypted data is a request element with the children {@code encrypted-data} (Base64 of the XML
 * document encrypted with AES/CBC under the first message key and the exchange's IV) and
 * {@code signature} (Base64 of the HMAC-SHA256 of those cipher bytes under the second message key).
 * Data for the paired server is sealed the same way ({@link #encryptAndSign}).
 */
public class JPakeExchangeHandler {
	private static final Logger log = Logger.getLogger(JPakeExchangeHandler.class);

	/**
	 * Passes one round of the exchange to the responder.
	 *
	 * @return the responder's reply for the round, or null when the round is malformed, out of
	 *         order or fails verification
	 */
	public static String processAuthRound(Element exchange, JPakeResponderProvider responder) {
		try {
			String round = exchange.getAttributeValue("round");
			@SuppressWarnings("unchecked")
			List<Element> terms = exchange.getChildren("term");
			if ("1".equals(round) && terms.size() == 2) {
				Element t1 = terms.get(0);
				Element t2 = terms.get(1);
				return responder.respondAuth1(number(t1, "gx"), number(t1, "gv"), number(t1, "r"),
						number(t2, "gx"), number(t2, "gv"), number(t2, "r"));
			}
			if ("2".equals(round) && terms.size() == 1) {
				Element t = terms.get(0);
				return responder.respondAuth2(number(t, "A"), number(t, "gA"), number(t, "gv"), number(t, "r"));
			}
			if ("3".equals(round) && terms.size() == 1) {
				String h = terms.get(0).getAttributeValue("h");
				return h == null ? null : responder.respondAuth3(h);
			}
			log.error("Unexpected J-PAKE round: " + round);
		} catch (RuntimeException e) {
			log.error("Invalid J-PAKE exchange: " + e);
		}
		return null;
	}

	/**
	 * Checks the signature of the request's encrypted data and decrypts it.
	 *
	 * @return the root element of the decrypted document
	 * @throws Exception when the data is missing, the signature does not match or the document
	 *         cannot be read
	 */
	public static Element decryptRequestData(String identity, BigInteger master, Element request) throws Exception {
		String data = request.getChildTextTrim("encrypted-data");
		String signature = request.getChildTextTrim("signature");
		if (data == null || signature == null) {
			throw new Exception("No encrypted data in the request");
		}
		byte[] cipherBytes = Base64.decodeFromString(data);
		SecretKey[] keys = JPakeSupport.getMessageKeys(identity, master);
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(keys[1].getEncoded(), "HmacSHA256"));
		if (!MessageDigest.isEqual(mac.doFinal(cipherBytes), Base64.decodeFromString(signature))) {
			throw new Exception("Signature does not match");
		}
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, keys[0], JPakeSupport.getIvParameterSpec(identity, master));
		String xml = new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return builder.build(new StringReader(xml)).detachRootElement();
	}

	/**
	 * Encrypts and signs data for the paired server, the reverse of {@link #decryptRequestData}:
	 * the {@code encrypted-data} and {@code signature} elements, for the enclosing response element.
	 */
	public static String encryptAndSign(String identity, BigInteger master, String data) throws Exception {
		SecretKey[] keys = JPakeSupport.getMessageKeys(identity, master);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keys[0], JPakeSupport.getIvParameterSpec(identity, master));
		byte[] cipherBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(keys[1].getEncoded(), "HmacSHA256"));
		return "<encrypted-data>" + Base64.encodeToString(cipherBytes) + "</encrypted-data><signature>"
				+ Base64.encodeToString(mac.doFinal(cipherBytes)) + "</signature>";
	}

	private static BigInteger number(Element term, String name) {
		String value = term.getAttributeValue(name);
		if (value == null) {
			throw new IllegalArgumentException("missing " + name);
		}
		return new BigInteger(value.trim(), 16);
	}
}
