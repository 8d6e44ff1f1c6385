/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding. The key and IV are rebuilt on
 * every call by passing embedded data through Rc4Cipher.decrypt. The hex helpers convert between
 * ciphertext bytes and uppercase hex text, so encryptToHex and decryptHex form a string round
 * trip. Both string-level methods catch every exception and return null instead.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用于Aes加解密运算
 */
public class AesCipher {

    /**
     * 获取密钥
     */
    public static byte[] getKey() throws Exception {
        byte key[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0};
        byte[] realKey = null;

        // RC4 processing keeps the array length, so the key is 16 bytes, the AES-128 size. The
        // local array is overwritten in place.
        realKey = Rc4Cipher.decrypt(key);
        return realKey;
    }

    /**
     * AES加密
     *
     * @param keyBytes     密钥
     * @param clearContent 明文
     */
    public static byte[] encrypt(byte[] keyBytes, byte[] clearContent)
            throws Exception {

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(getIv());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(clearContent);
    }

    /**
     * AES解密
     *
     * @param keyBytes   密钥
     * @param secContent 密文
     */
    public static byte[] decrypt(byte[] keyBytes, byte[] secContent)
            throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(getIv());
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(secContent);
    }

    /**
     * AES解密
     *
     * @param hex 密文(十六进制)
     * @return 解密字符串
     */
    public static String decryptHex(final String hex) {
        try {
            final byte[] key = getKey();
            byte[] result = decrypt(key, hexToBytes(hex));
            return new String(result);
        } catch (final Exception ex) {
            return null;
        }
    }

    /**
     * AES加密
     *
     * @param src 明文
     * @return 密文(十六进制)
     */
    public static String encryptToHex(final String src) {
        byte[] result = null;
        try {
            // getBytes here and new String in decryptHex both use the platform default charset, so
            // both ends must share it. A null src throws inside the try and yields null.
            result = encrypt(getKey(), src.getBytes());
        } catch (final Exception ex) {
        }
        if (result != null) {
            return bytesToHex(result);
        } else {
            return null;
        }
    }

    /**
     * 读取 初始化向量
     */
    public static byte[] getIv() {
        try {
            byte[] src = "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8");
            src = Codec.decode(src, 2);
            if (src != null) {
                return Rc4Cipher.decrypt(src);
            }
        } catch (Exception e) {
        }
        // This is the fallback when decoding throws or returns null: a 16-byte zero IV, the block
        // length CBC needs for AES.
        return new byte[16];
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }

    public static void appendHexByte(StringBuffer sb, byte b) {
        // The high nibble is masked after the shift because b is sign-extended; 0xAB gives "A"
        // then "B".
        sb.append("0123456789ABCDEF".charAt(0x0F & (b >> 4)));
        sb.append("0123456789ABCDEF".charAt(0x0F & b));
    }

    public static byte[] hexToBytes(String hexString) {
        // An odd-length string drops its last character, and a non-hex pair throws
        // NumberFormatException. Values above 127 wrap to negative bytes, so "FF" gives -1.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int offset = i * 2;
            bytes[i] = Integer.valueOf(hexString.substring(offset, offset + 2), 16).byteValue();
        }
        return bytes;
    }
}
