/*
 * Splits an int into four bytes, highest first, by taking the low eight bits and shifting right
 * each step.
 */
package crypto;

public class IntBytes {

    public static byte[] toBytes(int value){
        int i = value;
        byte[] bytes = new byte[4];
        bytes[3] = (byte)(i % 256);
        i >>= 8;
        bytes[2] = (byte)(i % 256);
        i >>= 8;
        bytes[1] = (byte)(i % 256);
        bytes[0] = (byte)((i >> 8) % 256);
        return bytes;
    }
}
