/*
 * Stateless static helper; OssUploader passes each credential response body through it before
 * parsing the JSON.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.EncodeUtils;

public class TextDecoder {
    // Decodes the input, reverses the result and decodes it once more.
    public static String decode(String original) {

            byte[] reverseBase64ed = EncodeUtils.base64Decode(original);
            // Both byte-to-text conversions use the platform default charset.
            String base64Reversed = new String(reverseBase64ed);

            StringBuilder sb = new StringBuilder(base64Reversed);
            String base64 = sb.reverse().toString();

            byte[] decodedBytes = EncodeUtils.base64Decode(base64);
            String decodedText = new String(decodedBytes);

        return decodedText;
    }
}
