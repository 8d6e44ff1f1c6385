/*
 * Implements the RC4 stream cipher. createState runs the key schedule over a 256-entry
 * permutation, and process XORs data with the keystream, writing into the given array. Encrypting
 * and decrypting are the same operation. Rc4State carries the permutation and both indices between
 * process calls, so one state must be used in call order. decrypt builds a fresh state from a
 * fixed embedded key on every call.
 */
package crypto;

/**
 * RC4 加解密实现类
 */
public class Rc4Cipher {

    static public class Rc4State {
        public int[] state = new int[256];
        public int streamIndex;
        public int keyIndex;
    }

    /**
     * 密钥初始化，返回rc4的初始状态
     */
    public static Rc4State createState(String key) {
        Rc4State rc4 = null;
        int sk = 0;
        int j = 0;
        if (key != null) {
            rc4 = new Rc4State();
            for (int i = 0; i < 256; i++) {
                rc4.state[i] = i;
            }
            rc4.streamIndex = rc4.keyIndex = 0;
            try {
                for (int i = 0; i < 256; i++) {
                    // Key characters are used cyclically through j; an empty key makes charAt
                    // throw, which the catch turns into a null state.
                    sk = key.charAt(j) + rc4.state[i] + sk;
                    sk %= 256;

                    int temp = rc4.state[i];
                    rc4.state[i] = rc4.state[sk];
                    rc4.state[sk] = temp;

                    j++;
                    j %= key.length();
                }
            } catch (Exception e) {
                rc4 = null;
            }
        }
        return rc4;
    }

    /**
     * 根据状态进行加解密数据
     */
    public static byte[] process(byte[] data, Rc4State rc4) {
        int i, j, t, tempState;
        if (data == null || rc4 == null) {
            return null;
        }
        i = rc4.streamIndex;
        j = rc4.keyIndex;
        for (int k = 0; k < data.length; k++) {
            i++;
            i %= 256;
            tempState = rc4.state[i];
            j += tempState;
            j %= 256;

            rc4.state[i] = rc4.state[j];
            rc4.state[j] = tempState;

            t = rc4.state[i] + rc4.state[j];
            t %= 256;

            // The byte is sign-extended before the XOR, but the keystream value is 0..255, so the
            // low eight bits of the result are correct.
            data[k] = (byte) (data[k] ^ rc4.state[t]);
        }
        // Saving the indices lets a later call on the same state continue the keystream where this
        // one stopped.
        rc4.streamIndex = i;
        rc4.keyIndex = j;
        return data;
    }

    public static byte[] decrypt(byte[] src) {
        Rc4State state;
        if (src == null) return null;

        String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
        state = createState(key);

        return state != null ? process(src, state) : null;
    }
}
